/*
 * One observer class serves two LiveData streams of the default bill currency screen, and kind
 * decides how the untyped value is cast. Any kind other than 0 takes the navigation path. A value
 * of the wrong type for the kind throws ClassCastException.
 */
package bill;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.common.TransitionStyle;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.bill.DefaultBillFragment;

import navigation.NavAnimations;

import payment.model.EstimateState;

/**
 * kind 0 renders the list state; kind 1 takes the picked bill currency on to the default payment
 * currency screen.
 */
public final class BillObserver implements Observer<Object> {
    /**
     * Screen that receives the rendered state or supplies the nav controller.
     */
    public final DefaultBillFragment fragment;
    public final int kind;

    public BillObserver(DefaultBillFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Only 0 renders; every other kind navigates, so the value must then be a CurrencyDetails.
        if (kind == 0) {
            fragment.renderState((EstimateState) value);
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable("billCurrency", (CurrencyDetails) value);
        // Navigates on the fragment's own nav controller with the right-slide animation, carrying
        // the picked currency in the bundle.
        fragment.getNavigator().navController.navigate(R.id.action_defaultBillFragment_to_defaultPaymentFragment, arguments,
                NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
    }
}
