// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package components;

import deferred.DeferredValue;

// Shared deferred handlers (library internals).
public final class DeferredHandlers {
    public static final DeferredValue.Handler<Object> DEFAULT = provider -> { };

    private DeferredHandlers() {}
}
