package app.newpayment.billcurrency;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency.BillCurrencyFragment;

import core.VoidResult;

import function.SingleArgFunction;

import lambda.LambdaBase;

import navigation.NavigationHelper;

/**
 * Click handler that goes to the payment amount destination. The view argument is ignored.
 */
public final class NavigateToPaymentAmountAction extends LambdaBase implements SingleArgFunction {
    public final BillCurrencyFragment fragment;

    public NavigateToPaymentAmountAction(BillCurrencyFragment billCurrencyFragment) {
        super(1);
        this.fragment = billCurrencyFragment;
    }

    @Override
    public Object invoke(Object view) {
        int defaultIndex = BillCurrencyFragment.DEFAULT_INDEX;
        NavigationHelper.navigate(this.fragment.requireNavigationOwner(), R.id.paymentAmountFragment, false, 2);
        // Always returns VoidResult.INSTANCE, so callers get no navigation outcome.
        return VoidResult.INSTANCE;
    }
}
