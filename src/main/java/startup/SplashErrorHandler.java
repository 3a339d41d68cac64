/*
 * Error callback of the splash start-up. The throwable goes to errorEvent, where SplashObserver
 * kind 1 logs it and still opens the pre-login menu.
 */
package startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Startup failed: the error goes to errorEvent.
 */
public final class SplashErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final SplashViewModel viewModel;

    public SplashErrorHandler(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable error) {
        viewModel.errorEvent.setValue(error);
        return Unit.INSTANCE;
    }
}
