package app.dsl;

import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * Index keys for the view-model module; the same keys as db.b0_2.
 */
public final class DefinitionKeys {
    private DefinitionKeys() {}

    public static String indexKey(KClass<?> clazz, ValueSource qualifier, ValueSource scopeQualifier) {
        return db.b0_2.indexKey(clazz, qualifier, scopeQualifier);
    }
}
