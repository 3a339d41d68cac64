// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package deferred;

// Supplies a value on request (library internals).
public interface ValueProvider {
    Object get();
}
