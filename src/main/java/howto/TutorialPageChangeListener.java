/*
 * Reports each page the user selects in the tutorial pager back to the view model. Scroll
 * callbacks are ignored.
 */
package howto;

import androidx.viewpager.widget.ViewPager;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto.HowToFragment;

public final class TutorialPageChangeListener implements ViewPager.OnPageChangeListener {
    public final HowToFragment fragment;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public TutorialPageChangeListener(HowToFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // animate is false so HowToObserver does not move the pager again to the page it already
        // shows; the button label still updates.
        this.fragment.getHowToViewModel().showPage(position, false);
    }
}
