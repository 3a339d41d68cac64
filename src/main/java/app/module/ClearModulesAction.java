package app.module;

import ja.p_2;

import java.util.HashSet;

import ua.j_2;

/**
 * Action that creates the instances queued for eager creation, then empties the queue so a later
 * load does not create them again.
 */
public final class ClearModulesAction extends j_2 implements ta.a_2 {
    public final ModuleRegistry registry;

    public ClearModulesAction(ModuleRegistry registry) {
        super(0);
        this.registry = registry;
    }

    @Override
    public Object invoke() {
        // Same two steps as the non-debug branch of loadModules.
        c2.d_2 instanceRegistry = this.registry.instanceRegistry;
        instanceRegistry.g((HashSet) instanceRegistry.p);
        ((HashSet) instanceRegistry.p).clear();
        return p_2.a;
    }
}
