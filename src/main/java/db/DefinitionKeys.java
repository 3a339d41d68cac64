package db;

import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * Index keys of the container and the error for a key declared twice.
 */
public final class DefinitionKeys {
    private DefinitionKeys() {}

    public static String indexKey(KClass<?> clazz, ValueSource qualifier, ValueSource scopeQualifier) {
        return ContainerUtils.indexKey(clazz, qualifier, scopeQualifier);
    }

    public static void rejectOverride(yb.InstanceFactory<?> factory, String mapping) {
        throw new IllegalStateException("Already existing definition for " + factory.definition + " at " + mapping);
    }
}
