/*
 * One-argument callback that ignores its argument and opens the custom tip screen from the tip
 * fragment. It hands that screen a TipAmountListener, so an amount entered there goes back to the
 * fragment's TipViewModel.
 */
package app.tip;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip.TipFragment;

import app.common.Navigator;
import app.common.TransitionStyle;

import navigation.NavAnimations;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CustomTipSheetOpener extends kotlin.jvm.internal.Lambda implements Function1 {
    public final TipFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Navigator navigator = this.fragment.getNavigator();
        TipAmountListener listener = new TipAmountListener(this.fragment);
        // The screen slides in from the right, and the listener travels inside the arguments that
        // TipToCustomTipDirections builds.
        navigator.navigate(new TipToCustomTipDirections(listener), NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
        return Unit.INSTANCE;
    }

    public CustomTipSheetOpener(TipFragment tipFragment) {
        super(1);
        this.fragment = tipFragment;
    }
}
