package currency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.CurrencyLogo;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import ja.p_2;

import java.util.List;

import ka.n_2;

import ta.l_2;

import ui.support.CommonUtilsKt;

/**
 * Shows currency rows with a check mark on the selected one. Items start empty and are replaced
 * wholesale by the fragment, which runs the diff.
 */
public final class CurrencyAdapter extends RecyclerView.e_2 {
    public final l_2<CurrencyDetails, p_2> onItemClick;
    public final LayoutInflater inflater;
    public List<CurrencyViewItem> items;

    public final class CurrencyViewHolder extends RecyclerView.z_2 {
        public CurrencyViewHolder(View view) {
            super(view);
        }
    }

    public CurrencyAdapter(Context context, l_2<? super CurrencyDetails, p_2> onItemClick) {
        this.onItemClick = (l_2<CurrencyDetails, p_2>) onItemClick;
        this.inflater = LayoutInflater.from(context);
        // Starts with an empty list so the item count is zero before the first successful load.
        this.items = n_2.m;
    }

    @Override
    public int a() {
        return this.items.size();
    }

    @Override
    public RecyclerView.z_2 d(ViewGroup parent, int viewType) {
        e3.p_2.h(parent, "parent");
        // Inflated with attachToRoot false because the recycler attaches the row itself; attaching
        // here would add it twice.
        View inflate = this.inflater.inflate(R.layout.default_currency_item, parent, false);
        e3.p_2.g(inflate, "inflater.inflate(R.layou\u2026ency_item, parent, false)");
        return new CurrencyViewHolder(inflate);
    }

    @Override
    public void c(RecyclerView.z_2 viewHolder, int position) {
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) viewHolder;
        e3.p_2.h(currencyViewHolder, "holder");
        CurrencyViewItem currencyViewItem = this.items.get(position);
        e3.p_2.h(currencyViewItem, "item");
        View view = currencyViewHolder.a;
        ((CurrencyLogo) view.findViewById(R.id.currencyLogo)).setup(currencyViewItem.currency);
        ((TextView) view.findViewById(R.id.tvShortName)).setText(currencyViewItem.currency.getName());
        ((TextView) view.findViewById(R.id.tvLongName)).setText(currencyViewItem.currency.getName());
        ImageView imageView = (ImageView) view.findViewById(R.id.ivCheck);
        e3.p_2.g(imageView, "ivCheck");
        CommonUtilsKt.setViewVisible(imageView, currencyViewItem.selected);
        // A new click action is bound on every bind so the listener always carries the item now
        // shown in this holder.
        CommonUtilsKt.setOnViewClick(view, new CurrencyItemClickAction(this, currencyViewItem));
    }

    /**
     * Diff between two snapshots of rows. Rows count as the same item when currency names match.
     */
    public static final class CurrencyDiffCallback extends m_2.b_2 {
        public final List<CurrencyViewItem> oldItems;
        public final List<CurrencyViewItem> newItems;

        public CurrencyDiffCallback(List<CurrencyViewItem> oldItems, List<CurrencyViewItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public boolean a(int oldPosition, int newPosition) {
            return this.oldItems.get(oldPosition).selected == this.newItems.get(newPosition).selected;
        }

        @Override
        public boolean b(int oldPosition, int newPosition) {
            return e3.p_2.c(this.oldItems.get(oldPosition).currency.getName(), this.newItems.get(newPosition).currency.getName());
        }

        @Override
        public int c() {
            return this.newItems.size();
        }

        @Override
        public int d() {
            return this.oldItems.size();
        }
    }
}
