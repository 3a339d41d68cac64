/*
 * Starts the next page load when the user scrolls near the end of the history list, advancing the
 * paging fields of the fragment's view model.
 */
package app.history;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.history.HistoryFragment;

public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 10;
    public final HistoryFragment fragment;

    public HistoryScrollListener(HistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        HistoryViewModel viewModel = fragment.getViewModel();
        LinearLayoutManager layoutManager = fragment.layoutManager;
        // A missing layout manager counts as position 0.
        int lastVisible = layoutManager == null ? 0 : layoutManager.findLastVisibleItemPosition();

        // items counts loaded records, not the progress row. loadHistory sets loading, so the many
        // onScrolled calls during one fetch start only one request. Example: 30 records with last
        // visible position 21 gives 9, within 10, so a load starts.
        boolean shouldLoadMore = !viewModel.loading
                && viewModel.hasMore
                && viewModel.items.size() - lastVisible <= VISIBLE_THRESHOLD;

        if (shouldLoadMore) {
            viewModel.page++;
            viewModel.loadHistory();
        }
    }
}
