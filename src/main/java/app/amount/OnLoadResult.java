/*
 * OnDetailsSelected passes this to subscribeSingle as the third callback of the settings fetch. It
 * casts its argument to PaymentStatus and forwards it to handleStatus.
 */
package app.amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.model.PaymentStatus;

public final class OnLoadResult extends Lambda implements Function1 {
    public final AmountViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        PaymentStatus status = (PaymentStatus) o;
        Intrinsics.checkNotNullParameter(status, "it");
        viewModel.handleStatus(status);
        return Unit.INSTANCE;
    }

    public OnLoadResult(AmountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
