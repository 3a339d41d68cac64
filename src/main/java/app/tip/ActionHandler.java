package app.tip;

import payment.model.PaymentStatus;

import ta.l_2;

public final class ActionHandler extends ua.j_2 implements l_2 {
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
