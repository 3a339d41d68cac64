/*
 * Wires the tutorial pager inside the how-to fragment's view. It registers a new page change
 * listener stored on the fragment, creates the adapter only if the fragment has none yet, and
 * attaches it only if the pager has no adapter. The fragment's rootView must already hold the
 * pager, since the looked-up view is used directly.
 */
package howto;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TutorialPagerSetup extends Lambda implements Function0 {
    public final HowToFragment fragment;

    @Override
    public Object invoke() {
        HowToFragment fragment = this.fragment;
        // The listener is stored on the fragment first and read back from that field below.
        fragment.pageChangeListener = new TutorialPageChangeListener(fragment);
        View root = fragment.rootView;
        ViewPager viewPager = (ViewPager) (root == null ? null : root.findViewById(R.id.vpTutorial));
        ViewPager.OnPageChangeListener listener = this.fragment.pageChangeListener;
        if (listener != null) {
            viewPager.addOnPageChangeListener(listener);
            HowToFragment current = this.fragment;
            // Kept on the fragment so a later setup reuses the same adapter instead of building
            // another.
            if (current.pagerAdapter == null) {
                current.pagerAdapter = new TutorialPagerAdapter(current.requireContext());
            }
            View adapterRoot = this.fragment.rootView;
            // Skips setAdapter when the pager already has one, leaving its current pages
            // untouched.
            if (((ViewPager) (adapterRoot == null ? null : adapterRoot.findViewById(R.id.vpTutorial))).getAdapter() == null) {
                View pagerRoot = this.fragment.rootView;
                ((ViewPager) (pagerRoot != null ? pagerRoot.findViewById(R.id.vpTutorial) : null))
                        .setAdapter(this.fragment.pagerAdapter);
            }
            return Unit.INSTANCE;
        }
        // Reached only when the stored listener field is null at the check above.
        Intrinsics.throwUninitializedPropertyAccessException("pageChangeListener");
        throw null;
    }

    public TutorialPagerSetup(HowToFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
