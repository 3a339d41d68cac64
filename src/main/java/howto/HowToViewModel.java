package howto;

import androidx.lifecycle.p_2;

import base.BaseViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.ActionButtonState;

import app.common.SingleEventLiveData;

public final class HowToViewModel extends BaseViewModel {

    public final p_2<ja.h_2<Integer, Boolean>> pageState;
    public final p_2<ActionButtonState> buttonState;
    public final SingleEventLiveData<ja.p_2> nextEvent;

    public final void showPage(int position, boolean animate) {
        // Index 2 is the last page, so the button there turns to scanning the QR code.
        buttonState.k(position == 2 ? ActionButtonState.QR : ActionButtonState.NEXT);
        pageState.k(new ja.h_2<>(position, animate));
    }

    public HowToViewModel() {
        // The first page starts without animation.
        pageState = new p_2<>(new ja.h_2<>(0, false));
        buttonState = new p_2<>(ActionButtonState.NEXT);
        nextEvent = new SingleEventLiveData<>();
    }
}
