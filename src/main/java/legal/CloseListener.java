package legal;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.terms.TermsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Close button of the terms screen: goes back to where it was opened from.
 */
public final class CloseListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final TermsFragment fragment;

    public CloseListener(TermsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        fragment.getNavController().navigateUp();
        return Unit.INSTANCE;
    }
}
