// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package tasks;

// Completes a task from outside (library internals).
public interface TaskCompletion {
    void complete(Object result);

    void fail(Exception exception);
}
