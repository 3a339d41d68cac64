/*
 * A no-argument Kotlin function object that creates the registry's pending eager instances, then
 * empties that set and returns Unit; ModuleRegistry hands it to a timer in debug mode.
 */
package app.module;

import kotlin.Unit;

import java.util.HashSet;

import kotlin.jvm.internal.Lambda;

public final class ClearModulesAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ModuleRegistry registry;

    public ClearModulesAction(ModuleRegistry registry) {
        super(0);
        this.registry = registry;
    }

    @Override
    public Object invoke() {
        c2.InstanceRegistry instanceRegistry = this.registry.instanceRegistry;
        // The set is emptied only after creation returns, so an exception during creation leaves
        // the pending entries in place.
        instanceRegistry.createEagerInstances((HashSet) instanceRegistry.eagerInstances);
        ((HashSet) instanceRegistry.eagerInstances).clear();
        return Unit.INSTANCE;
    }
}
