package currency;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.n_2;
import androidx.fragment.app.q_2;

import e3.p_2;

import ui.support.CommonUtilsKt;

/**
 * Hides the soft keyboard when the list is touched. Returns false so scrolling and clicks still
 * reach the list.
 */
public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
    public final CurrencyListFragment fragment;

    public HideKeyboardOnTouchListener(CurrencyListFragment currencyListFragment) {
        this.fragment = currencyListFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        n_2 fragment = this.fragment;
        p_2.h(fragment, "this$0");
        q_2 activity = fragment.g();
        // The fragment may be detached, leaving no activity to hide the keyboard from.
        if (activity != null) {
            CommonUtilsKt.hideKeyboard(activity);
        }
        return false;
    }
}
