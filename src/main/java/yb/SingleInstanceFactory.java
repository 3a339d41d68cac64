package yb;

import bc.ParametersHolder;

/**
 * Builds the instance of its definition once, on the first lookup, and hands that same instance
 * back afterwards.
 */
public class SingleInstanceFactory<T> extends InstanceFactory<T> {
    private T value;
    /**
     * A flag rather than a null check, so a definition that returns null still runs only once.
     */
    private boolean created;

    public SingleInstanceFactory(wb.BeanDefinition definition) {
        super(definition);
    }

    /**
     * Synchronized so that concurrent first lookups build one instance. Parameters passed on later
     * lookups are ignored.
     */
    @Override
    public synchronized T get(ec.Scope scope, ParametersHolder parameters) {
        if (!created) {
            value = super.get(scope, parameters);
            created = true;
        }
        return value;
    }
}
