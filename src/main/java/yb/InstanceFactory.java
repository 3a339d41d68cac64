package yb;

import bc.ParametersHolder;

/**
 * Builds the instances of one definition: a new instance on every lookup.
 */
public class InstanceFactory<T> {
    public final wb.BeanDefinition definition;

    public InstanceFactory(wb.BeanDefinition definition) {
        this.definition = definition;
    }

    @SuppressWarnings("unchecked")
    public T get(ec.Scope scope, ParametersHolder parameters) {
        // Unchecked cast. The definition runs on every call, so each lookup builds a new instance.
        return (T) definition.definition.invoke(scope, parameters);
    }
}
