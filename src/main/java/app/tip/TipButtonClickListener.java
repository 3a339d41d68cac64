package app.tip;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip.TipFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import payment.model.Tip;

/**
 * A preset tip button was tapped: its tag (the Tip) is sent as the chosen tip, then the screen is
 * dismissed, which submits the payment.
 */
public final class TipButtonClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final TipFragment fragment;

    public TipButtonClickListener(TipFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        TipViewModel viewModel = fragment.getTipViewModel();
        // The tag must be a Tip or null; anything else throws ClassCastException here. The tip is
        // posted before the dismiss event.
        viewModel.customTipEvent.postValue((Tip) view.getTag());
        viewModel.dismissEvent.postValue(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
