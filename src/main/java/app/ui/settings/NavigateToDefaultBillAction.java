/*
 * Click callback for the settings fragment: after checking the clicked View is non-null, it
 * navigates along the graph action from settings to the default bill fragment, using navigation
 * options built for TransitionStyle.RIGHT.
 */
package app.ui.settings;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.common.TransitionStyle;

import navigation.NavAnimations;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigateToDefaultBillAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public NavigateToDefaultBillAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int initialTab = SettingsFragment.INITIAL_TAB;
        // ActionOnlyNavDirections carries no arguments, so the destination receives nothing from
        // this click.
        this.fragment.getNavigator().navigate(
                new ActionOnlyNavDirections(com.ixmedor.pay.bitcoin.pos.terminal.R.id.action_settingsFragment_to_defaultBillFragment),
                NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
        return Unit.INSTANCE;
    }
}
