/*
 * Touch listener set on the currency list. It hides the soft keyboard through the fragment's
 * activity on every touch event.
 */
package currency;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.support.CommonUtilsKt;

public final class HideKeyboardOnTouchListener implements View.OnTouchListener {
    public final CurrencyListFragment fragment;

    public HideKeyboardOnTouchListener(CurrencyListFragment currencyListFragment) {
        this.fragment = currencyListFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With no activity the fragment is not attached, and nothing is hidden.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            CommonUtilsKt.hideKeyboard(activity);
        }
        // Returning false leaves the event unconsumed, so the list still scrolls and its rows
        // still receive clicks.
        return false;
    }
}
