// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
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
