package app.tip;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip.TipFragment;

import payment.model.Tip;

import ta.l_2;

public final class TipSelectionResetHandler extends ua.j_2 implements l_2 {
    public final TipFragment fragment;

    /**
     * Selecting no tip sends the NoTip singleton, then dismisses the sheet.
     */
    @Override
    public Object invoke(Object obj) {
        TipFragment tipFragment = this.fragment;
        TipViewModel viewModel = tipFragment.getTipViewModel();
        viewModel.customTipEvent.k(Tip.NoTip.instance);
        viewModel.dismissEvent.k(ja.p_2.a);
        return ja.p_2.a;
    }

    public TipSelectionResetHandler(TipFragment tipFragment) {
        super(1);
        this.fragment = tipFragment;
    }
}
