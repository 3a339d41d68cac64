/*
 * loadCurrencyDetails passes this to subscribeSingle as the third callback of the details lookup.
 * It casts its argument to PaymentStatus and hands it to the view model's handleStatus.
 */
package app.amount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.model.PaymentStatus;

public final class OnConfirmResult extends Lambda implements Function1 {
    public final AmountViewModel viewModel;

    @Override
    public Object invoke(Object o) {
        PaymentStatus status = (PaymentStatus) o;
        Intrinsics.checkNotNullParameter(status, "it");
        viewModel.handleStatus(status);
        return Unit.INSTANCE;
    }

    public OnConfirmResult(AmountViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
