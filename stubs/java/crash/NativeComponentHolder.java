// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package crash;

import java.util.concurrent.atomic.AtomicReference;

// Holds the native component once it is available (library internals).
public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
