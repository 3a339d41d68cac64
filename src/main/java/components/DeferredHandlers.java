package components;

import deferred.DeferredValue;

// Shared deferred handlers (library internals).
public final class DeferredHandlers {
    public static final DeferredValue.Handler<Object> DEFAULT = provider -> { };

    private DeferredHandlers() {}
}
