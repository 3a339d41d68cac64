package app.ui.settings;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.SettingsFragment;

import e3.p_2;

import app.common.TransitionStyle;

import navigation.NavAnimations;

import ta.l_2;

import ua.j_2;

/**
 * Click handler that opens the default bill screen with a right-side transition.
 */
public final class NavigateToDefaultBillAction extends j_2 implements l_2 {
    public final SettingsFragment fragment;

    public NavigateToDefaultBillAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        p_2.h((View) obj, "it");
        int initialTab = SettingsFragment.INITIAL_TAB;
        // The final argument 14 is passed on to buildNavOptions as given, along with the null and
        // false values.
        this.fragment.getNavigator().navigate(
                new androidx.navigation.a_2(com.ixmedor.pay.bitcoin.pos.terminal.R.id.action_settingsFragment_to_defaultBillFragment),
                NavAnimations.buildNavOptions(NavAnimations.INSTANCE, TransitionStyle.RIGHT, null, false, null, 14));
        return ja.p_2.a;
    }
}
