// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package tasks;

// Outcome of an asynchronous task (library internals).
public interface TaskResult {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
