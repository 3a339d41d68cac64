package tasks;

// Runs after a task completes (library internals).
public interface TaskContinuation {
    Object then(TaskResult task);
}
