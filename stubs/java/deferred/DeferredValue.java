// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package deferred;

// A value that becomes available later (library internals).
public interface DeferredValue {
    interface Handler<T> {
        void handle(ValueProvider provider);
    }
}
