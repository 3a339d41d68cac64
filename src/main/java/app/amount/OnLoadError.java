/*
 * Error callback for the settings fetch that OnDetailsSelected starts. It stores the failure as an
 * EstimateError in confirmState and takes amountState out of Loading.
 */
package app.amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.model.EstimateState;

public final class OnLoadError extends Lambda implements Function1 {
    public final AmountViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        Throwable error = (Throwable) o;
        Intrinsics.checkNotNullParameter(error, "it");
        AmountViewModel viewModel = this.viewModel;
        viewModel.confirmState.setValue(new EstimateState.EstimateError(error));
        // Setting Idle stops input from being held as pending, yet processInput still returns
        // early while confirmState holds this error.
        viewModel.amountState.setValue(EstimateState.EstimateIdle.INSTANCE);
        return Unit.INSTANCE;
    }

    public OnLoadError(AmountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
