package deferred;

// A value that becomes available later (library internals).
public interface DeferredValue {
    interface Handler<T> {
        void handle(ValueProvider provider);
    }
}
