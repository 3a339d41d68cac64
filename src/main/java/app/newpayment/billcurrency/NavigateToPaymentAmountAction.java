/*
 * Kotlin one-argument lambda bound to a BillCurrencyFragment that, when invoked, navigates that
 * fragment's navigator to the payment amount destination.
 */
package app.newpayment.billcurrency;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency.BillCurrencyFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import navigation.NavigationHelper;

public final class NavigateToPaymentAmountAction extends Lambda implements Function1 {
    public final BillCurrencyFragment fragment;

    public NavigateToPaymentAmountAction(BillCurrencyFragment billCurrencyFragment) {
        super(1);
        this.fragment = billCurrencyFragment;
    }

    @Override
    public Object invoke(Object view) {
        int defaultIndex = BillCurrencyFragment.DEFAULT_INDEX;
        // The view argument is ignored; the navigation depends only on the fragment given at
        // construction and the fixed destination id.
        NavigationHelper.navigate(this.fragment.getNavigator(), R.id.paymentAmountFragment, false, 2);
        // Always returns Unit.INSTANCE, so callers get no navigation outcome.
        return Unit.INSTANCE;
    }
}
