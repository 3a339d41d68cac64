/*
 * Start-up declaration called with a KoinStartup. It registers three modules through the startup's
 * holder in one action. The third module is built from the application, so its definitions can
 * reach Android resources and preferences.
 */
package startup;

import android.app.Application;

import app.module.RegisterModulesAction;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import setup.KoinStartup;

/**
 * What App starts the container with: the use-case, view-model and data modules.
 */
public final class AppDeclaration extends Lambda<Unit> implements Function1<KoinStartup, Unit> {
    public final Application application;

    public AppDeclaration(Application application) {
        super(1);
        this.application = application;
    }

    @Override
    public Unit invoke(KoinStartup startup) {
        // The data module is created on each invocation, so a new container gets a new module
        // bound to this application.
        new RegisterModulesAction(startup.holder, Arrays.asList(
                app.injection.AppModule.module,
                app.module2.AppModule.module,
                DataModule.create(application))).invoke();
        return Unit.INSTANCE;
    }
}
