package c2;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.module.ModuleRegistry;

import bc.ParametersHolder;

import db.DefinitionKeys;

import yb.SingleInstanceFactory;

/**
 * The factories of every loaded module, by index key, and the singletons waiting to be created
 * eagerly.
 */
public final class InstanceRegistry {
    public final ModuleRegistry koin;
    /**
     * ConcurrentHashMap allows lookups while modules are still being added. It rejects null keys
     * and null factories.
     */
    public final Map<String, yb.InstanceFactory<?>> instances = new ConcurrentHashMap<>();
    public final HashSet<SingleInstanceFactory<?>> eagerInstances = new HashSet<>();

    public InstanceRegistry(ModuleRegistry koin) {
        this.koin = koin;
    }

    /**
     * Adds the module's factories; a key already loaded is replaced only when overriding is
     * allowed.
     */
    public void loadModule(ac.BaseModule module, boolean allowOverride) {
        for (Map.Entry<String, yb.InstanceFactory<?>> entry : module.mappings.entrySet()) {
            String mapping = entry.getKey();
            yb.InstanceFactory<?> factory = entry.getValue();
            // When overriding is not allowed the clash goes to rejectOverride. If that returns,
            // the new factory still replaces the old one, logged as an override.
            if (instances.containsKey(mapping)) {
                if (!allowOverride) {
                    DefinitionKeys.rejectOverride(factory, mapping);
                }
                koin.logger.info("Override Mapping '" + mapping + "' with " + factory.definition);
            }
            koin.logger.debug("add mapping '" + mapping + "' for " + factory.definition);
            // Later loads win: a key loaded again replaces the earlier factory.
            instances.put(mapping, factory);
        }
    }

    /**
     * Creates each singleton in the root scope.
     */
    public void createEagerInstances(HashSet<SingleInstanceFactory<?>> eagerInstances) {
        // An empty set returns before the debug log line.
        if (eagerInstances.isEmpty()) {
            return;
        }
        koin.logger.debug("Creating eager instances ...");
        for (SingleInstanceFactory<?> factory : eagerInstances) {
            // Each factory gets its own new empty ParametersHolder and is created in the root
            // scope.
            factory.get(koin.scopeRegistry.rootScope, new ParametersHolder());
        }
    }
}
