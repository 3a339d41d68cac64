/*
 * Observes the how-to view model for the how-to fragment and applies each change to its views. One
 * class serves three streams, chosen by kind. Page changes move the tutorial pager, button-state
 * changes relabel the action button, and the next event launches CameraPermissionCoroutine in the
 * view's lifecycle scope. The two view-updating branches need the fragment's rootView to contain
 * the pager and the button they look up.
 */
package howto;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToAction;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import mehdi.sakout.fancybuttons.FancyButton;

// kind 0 follows the current page, kind 1 the action button state, any other kind the "next" event.
public final class HowToObserver implements Observer {
    public final int kind;
    public final HowToFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                BaseFragment fragment = this.fragment;
                Pair page = (Pair) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(page, "it");
                // Only pairs whose second value is true move the pager. For example (1, true) from
                // the next button selects page 1. (1, false), posted when the user swipes, is left
                // alone because the pager already shows that page. This keeps a swipe from being
                // echoed back into setCurrentItem.
                if ((Boolean) page.getSecond()) {
                    View root = fragment.rootView;
                    ((ViewPager) (root != null ? root.findViewById(R.id.vpTutorial) : null))
                            .setCurrentItem(((Number) page.getFirst()).intValue());
                }
                return;
            }
            case 1: {
                BaseFragment fragment = this.fragment;
                HowToAction state = (HowToAction) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(state, "it");
                View root = fragment.rootView;
                FancyButton fancyButton = (FancyButton) (root != null ? root.findViewById(R.id.btnAction) : null);
                int textRes;
                // NEXT maps to the next string and QR to the scan QR code string. Any other value
                // throws.
                switch (state) {
                    case NEXT:
                        textRes = R.string.next;
                        break;
                    case QR:
                        textRes = R.string.scan_qr_code;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                fancyButton.setText(fragment.getString(textRes));
                return;
            }
            default: {
                HowToFragment fragment = this.fragment;
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Using the view's lifecycle owner ties the launched coroutine to the fragment's
                // view rather than to the fragment itself.
                LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "viewLifecycleOwner");
                // The posted Unit carries no data. Each event starts exactly one permission
                // request.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CameraPermissionCoroutine(fragment, null));
                return;
            }
        }
    }

    public HowToObserver(HowToFragment fragment, int kind) {
        // kind picks which of the three branches onChanged runs for every value this observer
        // receives.
        this.kind = kind;
        this.fragment = fragment;
    }
}
