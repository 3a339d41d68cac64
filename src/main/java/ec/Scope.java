package ec;

import app.module.ModuleRegistry;

import bc.ParametersHolder;

import db.ContainerUtils;

import di.scope.ObjectScope;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * A scope of the container: resolves the definitions loaded under its qualifier. Definitions are
 * handed the scope and call get to resolve what they depend on.
 */
public class Scope implements ObjectScope {
    public final ValueSource scopeQualifier;
    public final ModuleRegistry koin;

    public Scope(ValueSource scopeQualifier, ModuleRegistry koin) {
        this.scopeQualifier = scopeQualifier;
        this.koin = koin;
    }

    /**
     * Returns the instance bound to the class and qualifier. A singleton is built once, a factory
     * on every call; a class with no definition throws.
     */
    public Object get(KClass<?> clazz, ValueSource qualifier, Function0<?> parameters) {
        // The key is built with this scope's qualifier, so a definition is found only in the scope
        // it was declared under.
        yb.InstanceFactory<?> factory = koin.instanceRegistry.instances.get(ContainerUtils.indexKey(clazz, qualifier, scopeQualifier));
        if (factory == null) {
            // The message names the qualifier only when one was given.
            throw new IllegalStateException("No definition found for class:'" + JvmClassMappingKt.getJavaClass(clazz).getName() + "'"
                    + (qualifier == null ? "" : " & qualifier:'" + qualifier.getValue() + "'") + ". Check your definitions!");
        }
        // A null supplier gives an empty ParametersHolder, so factories never receive null
        // parameters.
        ParametersHolder holder = parameters == null ? new ParametersHolder() : (ParametersHolder) parameters.invoke();
        return factory.get(this, holder);
    }

    @Override
    public Object resolve(KClass<?> type, ValueSource qualifier, Function0<?> parameters) {
        return get(type, qualifier, parameters);
    }
}
