/*
 * Supplies the three tutorial pages to a ViewPager. Each page is inflated from one layout and
 * filled with an image and a text resource taken from a fixed list. The inflated page view doubles
 * as the key object the pager tracks, so creating, matching and removing a page all refer to that
 * same view.
 */
package howto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TutorialPagerAdapter extends PagerAdapter {

    public final LayoutInflater inflater;
    public final List<Pair<Integer, Integer>> items;

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent so that addView below attaches it; the returned view is also
        // the key that isViewFromObject and destroyItem work with.
        View itemView = inflater.inflate(R.layout.tutorial_item, null);
        // position must be 0 to 2, matching getCount. A larger value makes get throw.
        Pair item = items.get(position);
        ((ImageView) itemView.findViewById(R.id.ivImage))
                .setImageResource(((Number) item.getFirst()).intValue());
        ((TextView) itemView.findViewById(R.id.tvText))
                .setText(((Number) item.getSecond()).intValue());
        // The view is added to the container here, so destroyItem must remove it.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object viewObject) {
        Intrinsics.checkNotNullParameter(viewObject, "viewObject");
        // Removes the view that instantiateItem added and returned as the key.
        container.removeView((View) viewObject);
    }

    @Override
    public int getCount() {
        // Always 3, the size of the fixed list built in the constructor.
        return items.size();
    }

    /**
     * A page matches its key only when it is the same view, since instantiateItem returns the view itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object viewObject) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(viewObject, "viewObject");
        return Intrinsics.areEqual(view, viewObject);
    }

    public TutorialPagerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Each pair is (drawable, string). The order matters: index 2 is the page HowToViewModel
        // and NextPageClickHandler treat as the end of the tutorial.
        items = CollectionsKt.listOf(new Pair[]{new Pair<>(R.drawable.tutorial_0, R.string.tutorial_sign_in_title),
                new Pair<>(R.drawable.tutorial_1, R.string.tutorial_api_settings_title),
                new Pair<>(R.drawable.tutorial_2, R.string.tutorial_qr_code_title)});
    }
}
