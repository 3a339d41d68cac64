/*
 * Handles a click on the currency view by confirming the currently selected payment currency
 * through the screen's view model.
 */
package payment.ui;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.paymentcurrency.PaymentCurrencyFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrencyViewClickListener extends Lambda implements Function1 {
    public final PaymentCurrencyFragment fragment;

    public CurrencyViewClickListener(PaymentCurrencyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; it is checked but not otherwise used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PaymentCurrencyFragment paymentCurrencyFragment = this.fragment;
        // Passing null makes selectCurrency reuse the current payment currency rather than pick a
        // new one.
        paymentCurrencyFragment.getPaymentCurrencyViewModel().selectCurrency(null);
        return Unit.INSTANCE;
    }
}
