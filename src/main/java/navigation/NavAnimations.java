/*
 * Each style maps to four animation resources: enter and exit for the forward move, pop enter and
 * pop exit for going back. RIGHT and BOTTOM pair each slide with its reverse; any other style
 * fades both ways.
 */
package navigation;

import androidx.navigation.NavOptions;

import app.common.TransitionStyle;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

/**
 * Builds NavOptions with the enter, exit and pop animations of a transition style, optionally
 * popping up to a destination first.
 */
public final class NavAnimations {
    public static final NavAnimations INSTANCE = new NavAnimations();

    /**
     * Same animations with no pop-up step; inclusive has no effect while popUpTo is null.
     */
    public final NavOptions navOptions(TransitionStyle style) {
        return navOptions(style, null, false);
    }

    public final NavOptions navOptions(TransitionStyle style, Integer popUpTo, boolean inclusive) {
        NavOptions.Builder builder = new NavOptions.Builder();
        switch (style) {
            case RIGHT:
                builder.setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left)
                        .setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right);
                break;
            case BOTTOM:
                builder.setEnterAnim(R.anim.slide_in_bottom).setExitAnim(R.anim.exit_fade)
                        .setPopEnterAnim(R.anim.enter_fade).setPopExitAnim(R.anim.slide_out_bottom);
                break;
            default:
                builder.setEnterAnim(R.anim.enter_fade).setExitAnim(R.anim.exit_fade)
                        .setPopEnterAnim(R.anim.enter_fade).setPopExitAnim(R.anim.exit_fade);
        }
        // With inclusive true the destination named by popUpTo is removed as well, not only the
        // entries above it.
        if (popUpTo != null) {
            builder.setPopUpTo(popUpTo, inclusive);
        }
        return builder.build();
    }
}
