package app.tip;

import androidx.lifecycle.p_2;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.math.BigDecimal;

import payment.model.EstimateState;

import ta.l_2;

public final class AmountSelectedHandler extends ua.j_2 implements l_2 {
    public final TipViewModel this$0;

    /**
     * Publishes the new amount as a successful estimate in the payment currency.
     */
    @Override
    public Object invoke(Object obj) {
        BigDecimal bigDecimal = (BigDecimal) obj;
        p_2 liveData = this.this$0.estimateState;
        CurrencyDetails currencyDetails = this.this$0.payment;
        if (currencyDetails != null) {
            liveData.k(new EstimateState.EstimateSuccess<>(new ja.h_2<>(currencyDetails, bigDecimal)));
            return ja.p_2.a;
        }
        // The payment currency has not been set yet.
        e3.p_2.n("payment");
        throw null;
    }

    public AmountSelectedHandler(TipViewModel tipViewModel) {
        super(1);
        this.this$0 = tipViewModel;
    }
}
