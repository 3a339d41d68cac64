/*
 * Owns one ModuleRegistry plus an enabled flag, true by default, which RegisterModulesAction
 * passes to loadModules as allowOverride.
 */
package app.module;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModuleHolder {
    public final ModuleRegistry registry = new ModuleRegistry();
    public boolean enabled = true;

    public ModuleHolder(DefaultConstructorMarker marker) {
    }

    public ModuleHolder() {
    }
}
