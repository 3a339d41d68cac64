package db;

/**
 * The error for an index key declared twice in the container.
 */
public final class DefinitionKeys {
    private DefinitionKeys() {}

    /**
     * Always throws and never returns normally.
     */
    public static void rejectOverride(yb.InstanceFactory<?> factory, String mapping) {
        throw new IllegalStateException("Already existing definition for " + factory.definition + " at " + mapping);
    }
}
