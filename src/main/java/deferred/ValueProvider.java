package deferred;

// Supplies a value on request (library internals).
public interface ValueProvider {
    Object get();
}
