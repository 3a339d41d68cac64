package tasks;

// Outcome of an asynchronous task (library internals).
public interface TaskResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
