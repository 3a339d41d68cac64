/*
 * Binds settings state to the fragment's views in both directions. As a LiveData observer it
 * pushes either the tip flag into the tip switch or the currency pair into the logo and name rows,
 * chosen by kind. As a SwitchButton listener it sends user toggles back through the view model's
 * setTipEnabled. Views are looked up from the fragment's rootView on each change, so every update
 * uses whatever rootView currently holds.
 */
package app.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.CurrencyLogo;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.SettingsFragment;
import com.suke.widget.SwitchButton;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class SettingsSwitchObserver implements Observer, SwitchButton.OnCheckedChangeListener {

    public final SettingsFragment fragment;
    /**
     * onCheckedChanged never reads kind, so any instance can serve as the switch listener.
     */
    public final int kind;

    public SettingsSwitchObserver(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 receives the tip switch state, any other kind the billing/payment currency pair
    @Override
    public void onChanged(Object t) {
        int kind = this.kind;
        View view = null;
        switch (kind) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                Boolean bool = (Boolean) t;
                int switchInitialTab = SettingsFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                View view2 = settingsFragment.rootView;
                if (view2 != null) {
                    view = view2.findViewById(R.id.tipSwitch);
                }
                // Precondition: rootView must be set while this observer is active; otherwise view
                // stays null and the following call on it throws.
                SwitchButton switchButton = (SwitchButton) view;
                // Turning the effect off only around this setChecked lets the state coming from
                // the model appear without the switch's toggle effect, while user taps keep it.
                switchButton.setEnableEffect(false);
                switchButton.setChecked(booleanValue);
                switchButton.setEnableEffect(true);
                return;
            default:
                SettingsFragment settingsFragment2 = this.fragment;
                // The first holds the billing currency and the second the payment currency, so swapping them
                // swaps the two rows on screen.
                Pair currencies = (Pair) t;
                int currencyInitialTab = SettingsFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(settingsFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(currencies, "it");
                // Each of the four views is looked up again from rootView; as with the switch, a
                // null rootView or a missing id gives null and the call on it throws.
                View view3 = settingsFragment2.rootView;
                ((CurrencyLogo) (view3 == null ? null : view3.findViewById(R.id.billingLogo)))
                        .setup((CurrencyDetails) currencies.getFirst());
                View view4 = settingsFragment2.rootView;
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.tvBillingCurrencyName)))
                        .setText(((CurrencyDetails) currencies.getFirst()).getName());
                View view5 = settingsFragment2.rootView;
                ((CurrencyLogo) (view5 == null ? null : view5.findViewById(R.id.paymentLogo)))
                        .setup((CurrencyDetails) currencies.getSecond());
                View view6 = settingsFragment2.rootView;
                if (view6 != null) {
                    view = view6.findViewById(R.id.tvPaymentCurrencyName);
                }
                ((TextView) view).setText(((CurrencyDetails) currencies.getSecond()).getName());
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // The view model stores the flag and republishes it on flagData, so the saved value and
        // the observed stream stay in step.
        fragment.getViewModel().setTipEnabled(isChecked);
    }
}
