package howto;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

import e3.p_2;

import ta.l_2;

import ua.j_2;

public final class NextPageClickHandler extends j_2 implements l_2 {
    public final HowToFragment fragment;

    @Override
    public Object invoke(Object obj) {
        p_2.h((View) obj, "it");
        HowToFragment fragment = this.fragment;
        HowToViewModel viewModel = fragment.getViewModel();
        // No current page means the click does nothing.
        ja.h_2 page = (ja.h_2) viewModel.pageState.d();
        if (page != null) {
            // Index 2 is the last tutorial page.
            if (((Number) page.m).intValue() == 2) {
                viewModel.nextEvent.k(ja.p_2.a);
            } else {
                // Animated, so HowToObserver moves the pager to this page.
                viewModel.showPage(((Number) page.m).intValue() + 1, true);
            }
        }
        return ja.p_2.a;
    }

    public NextPageClickHandler(HowToFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
