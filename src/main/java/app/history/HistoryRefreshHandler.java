/*
 * Serves the history screen both as its swipe-to-refresh listener and as the observer of the view
 * model's history state. Each state change is handed to the fragment wrapped in a
 * HistoryStateRenderer.
 */
package app.history;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.history.HistoryFragment;

import payment.model.EstimateState;

import java.util.List;

public final class HistoryRefreshHandler implements SwipeRefreshLayout.OnRefreshListener,
        Observer<EstimateState<List<HistoryItem>>> {
    public final HistoryFragment fragment;

    // the second argument is ignored
    public HistoryRefreshHandler(HistoryFragment fragment, int variant) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(EstimateState<List<HistoryItem>> estimateState) {
        fragment.renderState(new HistoryStateRenderer(estimateState, fragment));
    }

    /**
     * Resets the paging fields before loadHistory so it requests page 1 into an empty list;
     * setValue delivers LOADING at once on the main thread. The spinner stops immediately, and the
     * data layout shows loading instead.
     */
    @Override
    public void onRefresh() {
        HistoryViewModel viewModel = fragment.getViewModel();
        viewModel.items.clear();
        viewModel.page = 1;
        viewModel.hasMore = true;
        viewModel.loading = false;
        viewModel.state.setValue(EstimateState.EstimateLoading.INSTANCE);
        viewModel.loadHistory();
        ((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefresh)).setRefreshing(false);
    }
}
