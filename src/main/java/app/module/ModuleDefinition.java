/*
 * Container module that keeps its createdAtStart flag; declare rejects a second factory for a key
 * unless overriding is allowed.
 */
package app.module;

/**
 * The view-model module's name for a container module.
 */
public class ModuleDefinition extends ac.BaseModule {
    public final boolean createdAtStart;

    public ModuleDefinition(boolean createdAtStart) {
        this.createdAtStart = createdAtStart;
    }

    public final void declare(String mapping, yb.InstanceFactory<?> factory, boolean allowOverride) {
        saveMapping(mapping, factory, allowOverride);
    }
}
