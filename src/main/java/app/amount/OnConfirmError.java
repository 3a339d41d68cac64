/*
 * Error callback for the currency-details lookup started by loadCurrencyDetails. It stores the
 * throwable as an EstimateError in confirmState and moves amountState from Loading to Idle.
 */
package app.amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.model.EstimateState;

public final class OnConfirmError extends Lambda implements Function1 {
    public final AmountViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "it");
        AmountViewModel viewModel = this.viewModel;
        viewModel.confirmState.setValue(new EstimateState.EstimateError(error));
        // Leaving Loading means processInput no longer stores input as pending. The EstimateError
        // in confirmState still makes it return early.
        viewModel.amountState.setValue(EstimateState.EstimateIdle.INSTANCE);
        return Unit.INSTANCE;
    }

    public OnConfirmError(AmountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
