/*
 * A no-argument function object that loads its captured module list into the holder's registry and
 * returns Unit.
 */
package app.module;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.internal.Lambda;

public final class RegisterModulesAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final List<ac.BaseModule> modules;
    public final ModuleHolder registry;

    public RegisterModulesAction(ModuleHolder registry, List<ac.BaseModule> list) {
        super(0);
        this.registry = registry;
        this.modules = list;
    }

    @Override
    public Object invoke() {
        // The enabled flag is read on each invoke rather than when the action is built, so a
        // change made before invoking still becomes allowOverride.
        this.registry.registry.loadModules(this.modules, this.registry.enabled);
        return Unit.INSTANCE;
    }
}
