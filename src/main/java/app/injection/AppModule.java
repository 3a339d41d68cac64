/*
 * Exposes the app's dependency module, built once from the bindings AppModuleDefinitions
 * registers.
 */
package app.injection;

import ac.Module;
import db.ModuleDsl;

public final class AppModule {
    public static final Module module = ModuleDsl.module(false, AppModuleDefinitions.instance, 1);
}
