/*
 * Logout callback, a one-argument Kotlin function taking the clicked View. It clears stored data
 * through the view model's clearDataUseCase, then, if the fragment still has an activity, opens
 * AuthActivity with fade transitions and finishes the current activity.
 */
package app.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.AuthActivity;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public LogoutAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        int initialTab = SettingsFragment.INITIAL_TAB;
        // Data is cleared before the activity check, so it happens even when the fragment has no
        // activity.
        this.fragment.getViewModel().clearDataUseCase.clearAll();
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.startActivity(new Intent(this.fragment.requireContext(), AuthActivity.class));
            activity.overridePendingTransition(com.ixmedor.pay.bitcoin.pos.terminal.R.anim.enter_fade, com.ixmedor.pay.bitcoin.pos.terminal.R.anim.exit_fade);
            // Finishing after startActivity drops the settings activity, so Back from the auth
            // screen does not return to it.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
