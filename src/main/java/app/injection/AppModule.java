package app.injection;

import ac.Module;
import db.f1_2;

public final class AppModule {
    /**
     * The module is built once, during class initialization, from AppModuleDefinitions.
     */
    public static final Module module = f1_2.a(false, AppModuleDefinitions.instance, 1);
}
