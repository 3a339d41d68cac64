package sync;

// Runs work under a store-wide lock (library internals).
public interface SyncGuard {
    interface Work {
        Object execute();
    }
}
