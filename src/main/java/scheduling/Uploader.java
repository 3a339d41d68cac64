package scheduling;

import eventstore.EventStore;

import metrics.DroppedEvent;

// Sends stored events (library internals): the fields its callbacks read.
public final class Uploader {
    public EventStore eventStore;
    public ClientHealth clientHealth;

    public interface ClientHealth {
        void recordDropped(long count, DroppedEvent.Reason reason, String key);
    }
}
