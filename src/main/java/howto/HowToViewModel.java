/*
 * Holds the tutorial screen's state: the current page with an animate flag, the action button
 * mode, and a one-shot event for leaving the last page. showPage keeps the first two in step.
 */
package howto;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToAction;

import app.common.SingleEventLiveData;

import kotlin.Pair;
import kotlin.Unit;

public final class HowToViewModel extends BaseViewModel {

    public final MutableLiveData<Pair<Integer, Boolean>> pageState;
    public final MutableLiveData<HowToAction> buttonState;
    public final SingleEventLiveData<Unit> nextEvent;

    public final void showPage(int position, boolean animate) {
        // Page 2 is the last of three, so it switches the button to QR. For example, showPage(1,
        // true) posts NEXT and then (1, true).
        buttonState.postValue(position == 2 ? HowToAction.QR : HowToAction.NEXT);
        pageState.postValue(new Pair<>(position, animate));
    }

    public HowToViewModel() {
        // Starts on page 0 with the animate flag false, so the observer leaves the pager where it
        // is.
        pageState = new MutableLiveData<>(new Pair<>(0, false));
        buttonState = new MutableLiveData<>(HowToAction.NEXT);
        nextEvent = new SingleEventLiveData<>();
    }
}
