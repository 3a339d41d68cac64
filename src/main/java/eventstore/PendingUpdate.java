package eventstore;

// A deferred database update (library internals).
public interface PendingUpdate {
    Object update();
}
