/*
 * Loads dependency modules. Each module's definitions go into the instance registry and its scope
 * qualifiers go into the scope registry. Its eager instances are created only after every module
 * in the list is registered. With DEBUG logging, the creation step runs through ClearModulesAction
 * so that it can be timed and logged.
 */
package app.module;

import db.ContainerUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.List;

public final class ModuleRegistry {
    public final c2.InstanceRegistry instanceRegistry;
    public final dc.ScopeRegistry scopeRegistry;
    public zb.Logger logger;

    /**
     * A null list is rejected at once under the name "modules"; an empty list registers nothing
     * before the creation step runs.
     */
    public final void loadModules(List<ac.BaseModule> list, boolean allowOverride) {
        Intrinsics.checkNotNullParameter(list, "modules");
        // Register the definitions of every module and remember the ones to create right away
        for (ac.BaseModule module : list) {
            this.instanceRegistry.loadModule(module, allowOverride);
            ((HashSet) this.instanceRegistry.eagerInstances).addAll(module.eagerInstances);
        }
        for (ac.BaseModule module : list) {
            this.scopeRegistry.scopeQualifiers.addAll(module.scopes);
        }
        // The early return stops the creation below from running a second time after the timed
        // run.
        if (this.logger.isAt(zb.Level.DEBUG)) {
            this.logger.debug("create eager instances ...");
            double duration = ContainerUtils.measureMillis(new ClearModulesAction(this));
            this.logger.debug("eager instances created in " + duration + " ms");
            return;
        }
        this.instanceRegistry.createEagerInstances((HashSet) this.instanceRegistry.eagerInstances);
        ((HashSet) this.instanceRegistry.eagerInstances).clear();
    }

    public ModuleRegistry() {
        // Both registries receive this object while it is still being built; scopeRegistry is made
        // first, while instanceRegistry is still null.
        this.scopeRegistry = new dc.ScopeRegistry(this);
        this.instanceRegistry = new c2.InstanceRegistry(this);
        this.logger = new zb.EmptyLogger();
    }
}
