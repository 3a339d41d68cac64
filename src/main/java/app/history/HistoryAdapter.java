/*
 * Feeds a RecyclerView with payment history rows, followed by one loading row while more pages
 * exist. Each position's item decides its view type, which selects either an inflated history_item
 * layout or a ProgressViewHolder, and binding fills an entry's logo, status, amounts and date.
 * Status colour, icon and label come from a lookup built once in the constructor from resources.
 * The items list is replaced from outside, and HistoryDiffCallback compares the old and new lists
 * so that only changed rows are redrawn.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.CurrencyRepository;
import app.image.ImageLoader;
import app.progress.ProgressViewHolder;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced as a whole, not mutated, by the state renderer, which copies the old list and
     * dispatches a diff; it starts empty, so getItemCount is 0 before the first load.
     */
    public List<? extends HistoryItem> items;
    public final LayoutInflater inflater;
    /**
     * Maps each status to (text colour, status icon resource, localized label); a status missing
     * from this map hides the status views when bound.
     */
    public final Map<PaymentStatus, Triple<Integer, Integer, String>> statusStyles;

    public HistoryAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = CollectionsKt.emptyList();

        int colorGreen = ContextCompat.getColor(context, R.color.shamrok);   // PAID / COMPLETED
        int colorGrey = ContextCompat.getColor(context, R.color.waterloo);   // REFUNDED / EXPIRED
        int colorYellow = ContextCompat.getColor(context, R.color.orange_peel); // PENDING

        String paid = context.getString(R.string.paid);
        String refunded = context.getString(R.string.refunded);
        String pending = context.getString(R.string.pending);
        String completed = context.getString(R.string.completed);
        String expired = context.getString(R.string.expired);
        // Built as Pair entries so MapsKt.putAll can load them in one call; the count 5 here and
        // in mapCapacity must change together if a status is added.
        Pair[] styles = new Pair[5];
        styles[0] = new Pair<>(PaymentStatus.PAID,      new Triple<>(colorGreen,  R.drawable.ic_paid,      paid));
        styles[1] = new Pair<>(PaymentStatus.COMPLETED, new Triple<>(colorGreen,  R.drawable.ic_completed, completed));
        styles[2] = new Pair<>(PaymentStatus.REFUNDED,  new Triple<>(colorGrey,   R.drawable.ic_refunded,  refunded));
        styles[3] = new Pair<>(PaymentStatus.PENDING,   new Triple<>(colorYellow, R.drawable.ic_pending,   pending));
        styles[4] = new Pair<>(PaymentStatus.EXPIRED,   new Triple<>(colorGrey,   R.drawable.ic_expired,   expired));
        // mapCapacity(5) sizes the backing table so five entries fit without rehashing, and the
        // linked map keeps the insertion order above.
        LinkedHashMap<PaymentStatus, Triple<Integer, Integer, String>> map = new LinkedHashMap<>(MapsKt.mapCapacity(5));
        MapsKt.putAll(map, styles);
        this.statusStyles = map;
    }

    /**
     * Uses layout resource ids as view types, so onCreateViewHolder can inflate the type directly.
     * Anything that is neither an entry nor the shared ProgressItem.INSTANCE throws
     * NoWhenBranchMatchedException, and since ProgressItem does not override equals, that check
     * compares identity.
     */
    @Override
    public int getItemViewType(int position) {
        HistoryItem item = items.get(position);
        if (item instanceof HistoryItem.HistoryEntry) return R.layout.history_item;
        else if (Objects.equals(item, HistoryItem.ProgressItem.INSTANCE)) return R.layout.progress_view_holder;
        else throw new NoWhenBranchMatchedException();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type, which getItemViewType only ever gives as the progress layout, gets
        // a ProgressViewHolder.
        if (viewType == R.layout.history_item) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = inflater.inflate(viewType, parent, false);
            return new HistoryViewHolder(view);
        } else {
            return new ProgressViewHolder(inflater, parent);
        }
    }

    /**
     * Only entry rows are bound, because progress rows carry no data. The cast on the item relies
     * on getItemViewType having given this position the history_item type. Each view touched is
     * set in both branches, so a recycled row keeps no visibility or text from its previous item.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        if (holder instanceof HistoryViewHolder) {
            HistoryViewHolder vh = (HistoryViewHolder) holder;
            HistoryItem.HistoryEntry entry = (HistoryItem.HistoryEntry) items.get(pos);
            var history = entry.history;

            // A currency with known info shows its image; otherwise the raw source currency code
            // is written into tvLogo. INVISIBLE rather than GONE keeps the logo slot's size, so
            // rows stay aligned.
            var currency = CurrencyRepository.INSTANCE.getCurrencyInfo(history.getSourceCurrency());
            if (currency != null) {
                ImageLoader.load(vh.itemView.findViewById(R.id.ivLogo), currency);
                vh.itemView.findViewById(R.id.ivLogo).setVisibility(View.VISIBLE);
                vh.itemView.findViewById(R.id.tvLogo).setVisibility(View.INVISIBLE);
            }

            if (currency == null) {
                vh.itemView.findViewById(R.id.ivLogo).setVisibility(View.INVISIBLE);
                vh.itemView.findViewById(R.id.tvLogo).setVisibility(View.VISIBLE);
                ((TextView) vh.itemView.findViewById(R.id.tvLogo)).setText(history.getSourceCurrency());
            }

            // A null result means the status is not one of the five mapped values; the status text
            // and icon are then hidden but still take up their space.
            var style = statusStyles.get(history.getStatus());

            if (style != null) {
                ((TextView) vh.itemView.findViewById(R.id.tvStatus)).setVisibility(View.VISIBLE);
                vh.itemView.findViewById(R.id.ivStatus).setVisibility(View.VISIBLE);
                vh.itemView.findViewById(R.id.tvStatus).setVisibility(View.VISIBLE);

                ((TextView) vh.itemView.findViewById(R.id.tvStatus))
                        .setTextColor(style.getFirst());
                ((ImageView) vh.itemView.findViewById(R.id.ivStatus))
                        .setImageResource(style.getSecond());
                ((TextView) vh.itemView.findViewById(R.id.tvStatus))
                        .setText(style.getThird());
            }

            if (style == null) {
                ((TextView) vh.itemView.findViewById(R.id.tvStatus)).setVisibility(View.INVISIBLE);
                vh.itemView.findViewById(R.id.ivStatus).setVisibility(View.INVISIBLE);
                vh.itemView.findViewById(R.id.tvStatus).setVisibility(View.INVISIBLE);
            }


            ((TextView) vh.itemView.findViewById(R.id.tvAmountSource))
                    .setText(history.getSourceAmount() + " " + history.getSourceCurrency());
            ((TextView) vh.itemView.findViewById(R.id.tvAmountDestination))
                    .setText(history.getDestinationAmount() + " " + history.getDestinationCurrency());
            ((TextView) vh.itemView.findViewById(R.id.tvDate))
                    .setText(history.getDate());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds only the inflated row; binding finds child views through itemView on each bind.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryViewHolder(@NonNull View view) {
            super(view);
        }
    }

    /**
     * Compares two history snapshots for DiffUtil, treating rows as the same by payment id and as
     * unchanged by full equality.
     */
    public static final class HistoryDiffCallback extends DiffUtil.Callback {
        public final List<HistoryItem> oldItems, newItems;

        public HistoryDiffCallback(List<? extends HistoryItem> oldItems,
                            List<? extends HistoryItem> newItems) {
            // The unchecked casts widen the wildcard lists for reading only; nothing is added
            // through these fields.
            this.oldItems = (List<HistoryItem>) oldItems;
            this.newItems = (List<HistoryItem>) newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        /**
         * Entries are the same row when their history ids are equal, even if other fields changed.
         * Two progress rows always match, and an entry never matches a progress row. Example: old
         * [A(id 1), progress] against new [A(id 1), B(id 2)] keeps A in place, removes the
         * progress row and inserts B.
         */
        @Override
        public boolean areItemsTheSame(int oldPos, int newPos) {
            HistoryItem oldItem = oldItems.get(oldPos);
            HistoryItem newItem = newItems.get(newPos);
            if (oldItem instanceof HistoryItem.HistoryEntry
                    && newItem instanceof HistoryItem.HistoryEntry) {
                return Objects.equals(
                        ((HistoryItem.HistoryEntry) oldItem).history.getId(),
                        ((HistoryItem.HistoryEntry) newItem).history.getId());
            }
            return (oldItem instanceof HistoryItem.ProgressItem
                    && newItem instanceof HistoryItem.ProgressItem);
        }

        /**
         * Entries count as unchanged only when their whole DisplayField is equal, so a new status
         * or amount on the same id makes DiffUtil rebind that row.
         */
        @Override
        public boolean areContentsTheSame(int oldPos, int newPos) {
            HistoryItem oldItem = oldItems.get(oldPos);
            HistoryItem newItem = newItems.get(newPos);
            if (oldItem instanceof HistoryItem.HistoryEntry
                    && newItem instanceof HistoryItem.HistoryEntry) {
                return Objects.equals(oldItem, newItem);
            }
            return (oldItem instanceof HistoryItem.ProgressItem
                    && newItem instanceof HistoryItem.ProgressItem);
        }
    }

}
