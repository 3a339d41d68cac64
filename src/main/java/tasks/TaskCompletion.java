package tasks;

// Completes a task from outside (library internals).
public interface TaskCompletion {
    void complete(Object result);

    void fail(Exception exception);
}
