package ec;

import app.module.ModuleRegistry;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * The scope handed to definitions, which call get to resolve what they depend on.
 */
public final class Scope extends a_2 {
    public Scope(ValueSource scopeQualifier, ModuleRegistry koin) {
        super(scopeQualifier, koin);
    }

    public Object get(KClass<?> clazz, ValueSource qualifier, Function0<?> parameters) {
        return a(clazz, qualifier, parameters);
    }
}
