package common;

// A loaded resource (library internals).
public interface Resource<T> {
    T get();
}
