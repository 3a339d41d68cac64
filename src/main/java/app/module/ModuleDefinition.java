package app.module;

import java.util.HashSet;

import yb.SingleInstanceFactory;

/**
 * The view-model module's name for a container module.
 */
public class ModuleDefinition extends ac.a_2 {
    public final boolean createdAtStart;
    public final HashSet<SingleInstanceFactory<?>> eagerInstances = b;

    public ModuleDefinition(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }

    public final void declare(String mapping, yb.a_2<?> factory, boolean allowOverride) {
        a(mapping, factory, allowOverride);
    }
}
