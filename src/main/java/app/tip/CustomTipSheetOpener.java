package app.tip;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip.TipFragment;

import common.Navigator;
import app.common.TransitionStyle;

import nav.NavOptionsFactory;

import ta.l_2;

/**
 * Opens the custom tip screen, handing it a listener bound to this fragment.
 */
public final class CustomTipSheetOpener extends ua.j_2 implements l_2 {
    public final TipFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Navigator navigator = this.fragment.getNavigator();
        TipAmountListener listener = new TipAmountListener(this.fragment);
        // 14 marks the last three option parameters as defaulted.
        navigator.navigate(new TipToCustomTipDirections(listener), NavOptionsFactory.create$default(NavOptionsFactory.INSTANCE, TransitionStyle.RIGHT, null, false, null, 14));
        return ja.p_2.a;
    }

    public CustomTipSheetOpener(TipFragment tipFragment) {
        super(1);
        this.fragment = tipFragment;
    }
}
