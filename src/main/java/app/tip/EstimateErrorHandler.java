/*
 * Error callback for the payment estimate: it wraps the failure in EstimateError and posts it to
 * estimateState. TipObserver's default case then hides both the progress bar and the estimate
 * text.
 */
package app.tip;

import payment.model.EstimateState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EstimateErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final TipViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.viewModel.estimateState.postValue(new EstimateState.EstimateError(th));
        return Unit.INSTANCE;
    }

    public EstimateErrorHandler(TipViewModel tipViewModel) {
        super(1);
        this.viewModel = tipViewModel;
    }
}
