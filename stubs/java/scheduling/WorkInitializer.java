// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package scheduling;

import eventstore.EventStore;

import transport.TransportContext;

// Reschedules uploads for the stored contexts (library internals).
public final class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;

    public interface WorkScheduler {
        void schedule(TransportContext context, int attemptNumber);
    }
}
