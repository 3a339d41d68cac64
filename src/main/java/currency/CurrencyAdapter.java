/*
 * Shows a list of CurrencyViewItem entries as rows, each with the currency's logo, short name,
 * long name and a check icon that follows the selected flag. The list starts empty.
 * CurrencyListFragment replaces items and then dispatches a DiffUtil result built from
 * CurrencyDiffCallback. That callback treats rows with the same currency name as the same item and
 * compares only the selected flag as content. A click on a row reaches onItemClick through
 * CurrencyItemClickAction, carrying that row's currency.
 */
package currency;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.CurrencyLogo;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

import ui.support.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CurrencyAdapter extends RecyclerView.Adapter {
    public final Function1<CurrencyDetails, Unit> onItemClick;
    public final LayoutInflater inflater;
    /**
     * Replaced as a whole, not changed in place. It must already hold the new list when
     * notifications are dispatched, because binding reads it by position.
     */
    public List<CurrencyViewItem> items;

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public CurrencyViewHolder(View view) {
            super(view);
        }
    }

    public CurrencyAdapter(Context context, Function1<? super CurrencyDetails, Unit> onItemClick) {
        this.onItemClick = (Function1<CurrencyDetails, Unit>) onItemClick;
        this.inflater = LayoutInflater.from(context);
        // Starts empty, so getItemCount returns 0 until the first successful load.
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false leaves attaching the row to RecyclerView, which adds it itself.
        View inflate = this.inflater.inflate(R.layout.default_currency_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026ency_item, parent, false)");
        return new CurrencyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(currencyViewHolder, "holder");
        CurrencyViewItem currencyViewItem = this.items.get(position);
        Intrinsics.checkNotNullParameter(currencyViewItem, "item");
        // Child views are looked up on every bind, because the holder keeps no references to them.
        View view = currencyViewHolder.itemView;
        ((CurrencyLogo) view.findViewById(R.id.currencyLogo)).setup(currencyViewItem.currency);
        ((TextView) view.findViewById(R.id.tvShortName)).setText(currencyViewItem.currency.getName());
        ((TextView) view.findViewById(R.id.tvLongName)).setText(currencyViewItem.currency.getFullName());
        ImageView imageView = view.findViewById(R.id.ivCheck);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCheck");
        CommonUtilsKt.setViewVisible(imageView, currencyViewItem.selected);
        // The action captures this item, so each bind rewires a recycled row to the currency it
        // now shows.
        CommonUtilsKt.setOnViewClick(view, new CurrencyItemClickAction(this, currencyViewItem));
    }

    public static final class CurrencyDiffCallback extends DiffUtil.Callback {
        public final List<CurrencyViewItem> oldItems;
        public final List<CurrencyViewItem> newItems;

        public CurrencyDiffCallback(List<CurrencyViewItem> oldItems, List<CurrencyViewItem> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            // Only the selected flag is compared, so a same-named currency whose flag is unchanged
            // is not rebound even if its other fields differ. Example: EUR going from unselected
            // to selected gives a change, while EUR unselected on both sides gives none.
            return this.oldItems.get(oldPosition).selected == this.newItems.get(newPosition).selected;
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            // Identity is the currency name, so two entries with the same name count as one row
            // that may move.
            return Intrinsics.areEqual(this.oldItems.get(oldPosition).currency.getName(), this.newItems.get(newPosition).currency.getName());
        }

        @Override
        public int getNewListSize() {
            return this.newItems.size();
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }
    }
}
