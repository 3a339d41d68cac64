package howto;

import android.view.View;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k_2;
import androidx.lifecycle.q_2;
import androidx.viewpager.widget.ViewPager;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.ActionButtonState;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

import e3.p_2;

import mehdi.sakout.fancybuttons.FancyButton;

// kind 0 follows the current page, kind 1 the action button state, any other kind the "next" event.
public final class HowToObserver implements q_2 {
    public final int kind;
    public final HowToFragment fragment;

    @Override
    public final void c(Object value) {
        View noView = null;
        switch (kind) {
            case 0: {
                n_2 fragment = this.fragment;
                ja.h_2 page = (ja.h_2) value;
                p_2.h(fragment, "this$0");
                p_2.g(page, "it");
                // The pager is moved only when the page came from a click, not from a swipe; this
                // keeps a swipe from being set again.
                if ((Boolean) page.n) {
                    View root = fragment.Q;
                    ((ViewPager) (root != null ? root.findViewById(R.id.vpTutorial) : noView))
                            .setCurrentItem(((Number) page.m).intValue());
                }
                return;
            }
            case 1: {
                n_2 fragment = this.fragment;
                ActionButtonState state = (ActionButtonState) value;
                p_2.h(fragment, "this$0");
                p_2.g(state, "it");
                View root = fragment.Q;
                FancyButton fancyButton = (FancyButton) (root != null ? root.findViewById(R.id.btnAction) : noView);
                int textRes;
                switch (state) {
                    case NEXT:
                        textRes = R.string.next;
                        break;
                    case QR:
                        textRes = R.string.scan_qr_code;
                        break;
                    default:
                        // Thrown for any state other than NEXT or QR.
                        throw new ja.b_2(1);
                }
                fancyButton.setText(fragment.B(textRes));
                return;
            }
            default: {
                HowToFragment fragment = this.fragment;
                ja.p_2 unit = (ja.p_2) value;
                p_2.h(fragment, "this$0");
                k_2 lifecycleOwner = fragment.C();
                p_2.g(lifecycleOwner, "viewLifecycleOwner");
                // Starts the camera permission request in the view lifecycle scope, so it is tied
                // to the fragment's view.
                m7.e_2.v(d.c_2.l(lifecycleOwner), null, null, new CameraPermissionCoroutine(fragment, null), 3, null);
                return;
            }
        }
    }

    public HowToObserver(HowToFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
