/*
 * Observer for the splash screen's two LiveData streams, told apart by kind. For kind 0, a true
 * value replaces the activity with MainActivity. Every other case, including false, null and any
 * kind 1 error, navigates to the pre-login destination.
 */
package startup;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import app.common.TransitionStyle;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.splash.SplashFragment;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.MainActivity;

import navigation.NavAnimations;

import timber.log.Timber;

/**
 * kind 0 routes on navigationEvent: logged in opens the main screen, otherwise the pre-login menu;
 * kind 1 logs a failed startup and shows the pre-login menu.
 */
public final class SplashObserver implements Observer<Object> {
    public final SplashFragment fragment;
    public final int kind;

    public SplashObserver(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Boolean.TRUE.equals is false for null, so an unset value takes the pre-login route.
        if (kind == 0 && Boolean.TRUE.equals(value)) {
            Activity activity = fragment.requireActivity();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.overridePendingTransition(R.anim.enter_fade, R.anim.exit_fade);
            // Finishing removes the splash activity from the task, so Back from the main screen
            // does not return here.
            activity.finish();
            return;
        }
        if (kind == 1) {
            // Only the error stream is logged; after that it routes exactly like a logged-out
            // terminal.
            Timber.e((Throwable) value);
        }
        fragment.getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_splashFragment_to_preLoginFragment),
                NavAnimations.INSTANCE.navOptions(TransitionStyle.FADE, R.id.splashFragment, true));
    }
}
