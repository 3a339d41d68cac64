// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package sync;

// Runs work under a store-wide lock (library internals).
public interface SyncGuard {
    interface Work {
        Object execute();
    }
}
