package eventstore;

// A deferred database query (library internals).
public interface PendingQuery {
    Object query();
}
