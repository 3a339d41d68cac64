/*
 * One-argument callback that ignores its argument, posts NoTip to the TipViewModel's
 * customTipEvent and then posts a dismiss event. This is the same two-post order as
 * TipAmountListener, but it clears the tip instead of setting a custom amount.
 */
package app.tip;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip.TipFragment;

import payment.model.Tip;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TipSelectionResetHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    public final TipFragment fragment;

    @Override
    public Object invoke(Object obj) {
        TipFragment tipFragment = this.fragment;
        TipViewModel viewModel = tipFragment.getTipViewModel();
        viewModel.customTipEvent.postValue(Tip.NoTip.INSTANCE);
        viewModel.dismissEvent.postValue(kotlin.Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public TipSelectionResetHandler(TipFragment tipFragment) {
        super(1);
        this.fragment = tipFragment;
    }
}
