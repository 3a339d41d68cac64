/*
 * Wraps a bean definition in an InstanceFactory and saves it in the module under the given name,
 * passing override through unchanged.
 */
package app.module2;

public final class FactoryRegistryKt {
    public static void addFactory(wb.BeanDefinition componentScope, ac.BaseModule moduleDefinition, String name, boolean override) {
        moduleDefinition.saveMapping(name, new yb.InstanceFactory<>(componentScope), override);
    }
}
