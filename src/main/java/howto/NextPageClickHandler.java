/*
 * The click action for the tutorial's button. It advances to the next page with animation, or on
 * the last page fires the view model's next event, which HowToObserver turns into a camera
 * permission request.
 */
package howto;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NextPageClickHandler extends Lambda implements Function1 {
    public final HowToFragment fragment;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        HowToFragment fragment = this.fragment;
        HowToViewModel viewModel = fragment.getHowToViewModel();
        Pair page = (Pair) viewModel.pageState.getValue();
        // Does nothing while the page state has no value.
        if (page != null) {
            // Index 2 is the last tutorial page.
            if (((Number) page.getFirst()).intValue() == 2) {
                viewModel.nextEvent.postValue(Unit.INSTANCE);
            } else {
                // For example, page 0 becomes showPage(1, true). The true flag is what makes
                // HowToObserver move the pager.
                viewModel.showPage(((Number) page.getFirst()).intValue() + 1, true);
            }
        }
        return Unit.INSTANCE;
    }

    public NextPageClickHandler(HowToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
