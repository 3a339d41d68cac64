package howto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import e3.p_2;

import java.util.List;

import p5.w2_2;

public final class TutorialPagerAdapter extends b1.a_2 {

    public final LayoutInflater inflater;
    /**
     * Each pair holds an image resource first and a text resource second, one pair per page.
     */
    public final List<ja.h_2<Integer, Integer>> items;

    @Override
    public Object c(ViewGroup container, int position) {
        // Inflated without a parent so that addView below attaches it; the returned view is also
        // the key that d and a work with.
        View itemView = inflater.inflate(R.layout.tutorial_item, null);
        ja.h_2 item = items.get(position);
        ((ImageView) itemView.findViewById(R.id.ivImage))
                .setImageResource(((Number) item.m).intValue());
        ((TextView) itemView.findViewById(R.id.tvText))
                .setText(((Number) item.n).intValue());
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void a(ViewGroup container, int position, Object viewObject) {
        p_2.h(viewObject, "viewObject");
        container.removeView((View) viewObject);
    }

    @Override
    public int b() {
        return items.size();
    }

    /**
     * A page matches its key only when it is the same view, since c returns the view itself.
     */
    @Override
    public boolean d(View view, Object viewObject) {
        p_2.h(view, "view");
        p_2.h(viewObject, "viewObject");
        return p_2.c(view, viewObject);
    }

    public TutorialPagerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Three pages, indices 0 to 2; HowToViewModel and NextPageClickHandler both treat index 2
        // as the last page.
        items = w2_2.t(new ja.h_2[]{new ja.h_2<>(R.drawable.tutorial_0, R.string.tutorial_sign_in_title),
                new ja.h_2<>(R.drawable.tutorial_1, R.string.tutorial_api_settings_title),
                new ja.h_2<>(R.drawable.tutorial_2, R.string.tutorial_qr_code_title)});
    }
}
