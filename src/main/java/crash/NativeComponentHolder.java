package crash;

import java.util.concurrent.atomic.AtomicReference;

// Holds the native component once it is available (library internals).
public final class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
