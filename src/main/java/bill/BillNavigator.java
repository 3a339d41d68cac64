package bill;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.bill.DefaultBillFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Close button of the default bill currency screen: back to the settings.
 */
public final class BillNavigator extends Lambda<Unit> implements Function1<View, Unit> {
    public final DefaultBillFragment fragment;

    public BillNavigator(DefaultBillFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        fragment.getNavController().navigateUp();
        return Unit.INSTANCE;
    }
}
