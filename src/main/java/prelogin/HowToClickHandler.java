/*
 * Click handler for the pre-login screen. It sends the fragment's navigator to the how-to screen
 * with the RIGHT transition.
 */
package prelogin;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.common.TransitionStyle;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.prelogin.PreLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import navigation.NavAnimations;

/**
 * How-to: opens the tutorial.
 */
public final class HowToClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PreLoginFragment fragment;

    public HowToClickHandler(PreLoginFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // The clicked view is ignored, so every view this handler is attached to leads to the same
        // screen.
        fragment.getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_preLoginFragment_to_howToFragment),
                NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
        // Unit is returned only because Kotlin's Function1 contract needs a value.
        return Unit.INSTANCE;
    }
}
