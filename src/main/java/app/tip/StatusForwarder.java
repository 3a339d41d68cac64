/*
 * Third callback that TipViewModel.load passes to subscribeSingle. It forwards each PaymentStatus
 * it receives to the view model's handleStatus and returns Unit, as Kotlin function types require.
 */
package app.tip;

import payment.model.PaymentStatus;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StatusForwarder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final TipViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        PaymentStatus paymentStatus = (PaymentStatus) obj;
        this.viewModel.handleStatus(paymentStatus);
        return Unit.INSTANCE;
    }

    public StatusForwarder(TipViewModel tipViewModel) {
        super(1);
        this.viewModel = tipViewModel;
    }
}
