// Stand-in for internals of a library that no registry serves (Firebase, its event transport, Glide or
// the DI library), called only by the in-tree copies of that library.
package common;

// A loaded resource (library internals).
public interface Resource<T> {
    T get();
}
