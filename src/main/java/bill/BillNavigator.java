package bill;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.bill.DefaultBillFragment;

import legal.CloseListener;

/**
 * Close button of the default bill currency screen: back to the settings.
 */
public final class BillNavigator extends CloseListener {
    public BillNavigator(DefaultBillFragment fragment) {
        // All close behaviour comes from CloseListener; only the fragment type is fixed here.
        super(fragment);
    }
}
