package app.tip;

import payment.model.EstimateState;

import ta.l_2;

public final class ErrorHandler extends ua.j_2 implements l_2 {
    public final TipViewModel this$0;

    /**
     * Turns a failure into an error state so the observer hides the spinner and estimate.
     */
    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.this$0.estimateState.k(new EstimateState.EstimateError(th));
        return ja.p_2.a;
    }

    public ErrorHandler(TipViewModel tipViewModel) {
        super(1);
        this.this$0 = tipViewModel;
    }
}
