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
