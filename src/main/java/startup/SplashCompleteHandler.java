/*
 * Completion callback of the splash start-up. It publishes the initializer's loggedIn flag to
 * navigationEvent, where SplashObserver kind 0 routes to the main screen or the pre-login menu.
 */
package startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Startup finished: routes by the login state the initializer found.
 */
public final class SplashCompleteHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SplashViewModel viewModel;

    public SplashCompleteHandler(SplashViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.navigationEvent.setValue(viewModel.initializer.loggedIn);
        return Unit.INSTANCE;
    }
}
