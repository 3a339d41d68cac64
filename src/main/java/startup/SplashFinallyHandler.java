package startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payment.model.PaymentStatus;

/**
 * Startup ended on a server status (session expired or maintenance): handed to the view model's
 * status stream.
 */
public final class SplashFinallyHandler extends Lambda<Unit> implements Function1<PaymentStatus, Unit> {
    public final SplashViewModel viewModel;

    public SplashFinallyHandler(SplashViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(PaymentStatus status) {
        // Passes the status on unchanged; handleStatus decides what it leads to.
        viewModel.handleStatus(status);
        return Unit.INSTANCE;
    }
}
