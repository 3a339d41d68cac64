/*
 * Receives the amount entered on the custom tip screen. It posts that amount to the tip fragment's
 * TipViewModel as a CustomTip event, then posts a dismiss event, in the same two-step order that
 * TipSelectionResetHandler uses.
 */
package app.tip;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip.CustomTipListener;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip.TipFragment;

import java.math.BigDecimal;

import payment.model.Tip;

public final class TipAmountListener implements CustomTipListener {
    /**
     * Marked transient so the fragment is left out if the listener is Java-serialized into
     * navigation arguments; a deserialized copy would then hold a null fragment.
     */
    public final transient TipFragment fragment;

    @Override
    public void change(BigDecimal amount) {
        TipFragment tipFragment = this.fragment;
        TipViewModel viewModel = tipFragment.getTipViewModel();
        viewModel.customTipEvent.postValue(new Tip.CustomTip(amount));
        viewModel.dismissEvent.postValue(kotlin.Unit.INSTANCE);
    }

    public TipAmountListener(TipFragment tipFragment) {
        this.fragment = tipFragment;
    }
}
