package registry;

import factory.ContextFactory;

/**
 * The key-value registry of the process, built by App at start.
 */
public final class Registry {
    /**
     * Static and mutable; null until App assigns it.
     */
    public static ContextFactory factory;

    private Registry() {
    }
}
