package app.tip;

import payment.model.PaymentStatus;

import kotlin.jvm.functions.Function1;

public final class ActionHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final TipViewModel this$0;

    /**
     * Forwards each payment status to the view model.
     */
    @Override
    public Object invoke(Object obj) {
        PaymentStatus paymentStatus = (PaymentStatus) obj;
        this.this$0.handleStatus(paymentStatus);
        return ja.p_2.a;
    }

    public ActionHandler(TipViewModel tipViewModel) {
        super(1);
        this.this$0 = tipViewModel;
    }
}
