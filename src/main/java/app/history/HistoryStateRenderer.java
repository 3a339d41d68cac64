/*
 * Applies one history state to the fragment's views when run through fragment.renderState. A
 * success with data shows the list and pushes the new items into the adapter as a computed diff.
 * An empty success, an error or the empty state show the empty layout, and loading shows the
 * loading layout. Swipe-to-refresh is enabled only after a success, and errors also post an error
 * snackbar through the main view model.
 */
package app.history;

import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ErrorMessageFactory;
import app.common.SnackBarRequest;
import app.common.SnackBarType;
import app.base.BaseViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.DataStateLayout;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.history.HistoryFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.model.EstimateState;

import java.util.List;

public final class HistoryStateRenderer extends Lambda<Unit> implements Function0<Unit> {
    public final EstimateState<List<HistoryItem>> state;
    public final HistoryFragment fragment;

    public HistoryStateRenderer(EstimateState<? extends List<? extends HistoryItem>> state, HistoryFragment fragment) {
        super(0);
        this.state = (EstimateState<List<HistoryItem>>) state;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (state instanceof EstimateState.EstimateSuccess) {
            ((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefresh)).setEnabled(true);
            // The list is empty only when no records were loaded and no more pages follow, since
            // otherwise it holds at least the progress row.
            if (!((List<?>) ((EstimateState.EstimateSuccess<?>) state).getData()).isEmpty()) {
                ((DataStateLayout) fragment.getView().findViewById(R.id.dataStateLayout)).setState(DataStateLayout.State.DATA);
                HistoryAdapter adapter = fragment.transactionAdapter;
                List<HistoryItem> items = (List<HistoryItem>) ((EstimateState.EstimateSuccess) state).getData();
                if (adapter != null) {
                    // The old list is copied before the field is replaced so the diff compares two
                    // separate snapshots, and the adapter already holds the new items when the
                    // updates reach it.
                    List<HistoryItem> oldItems = CollectionsKt.toList(adapter.items);
                    adapter.items = items;
                    // calculateDiff runs on the calling thread; the resulting inserts, removals
                    // and changes go to the adapter instead of a full reload.
                    DiffUtil.calculateDiff(new HistoryAdapter.HistoryDiffCallback(oldItems, items)).dispatchUpdatesTo(adapter);
                }
            } else {
                ((DataStateLayout) fragment.getView().findViewById(R.id.dataStateLayout)).setState(DataStateLayout.State.EMPTY);
            }
        } else if (state instanceof EstimateState.EstimateError) {
            ((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefresh)).setEnabled(false);
            ((DataStateLayout) fragment.getView().findViewById(R.id.dataStateLayout)).setState(DataStateLayout.State.EMPTY);
            // The error snackbar goes through the main view model's snackBarRequests, with a
            // message resolved from the throwable for this context.
            BaseViewModel events = (BaseViewModel) fragment.mainViewModel.getValue();
            events.snackBarRequests.postValue(new SnackBarRequest(
                    ErrorMessageFactory.resolveMessage(fragment.requireContext(), ((EstimateState.EstimateError) state).getThrowable()),
                    SnackBarType.ERROR,
                    null,
                    4
            ));
        } else if (Intrinsics.areEqual(state, EstimateState.EstimateLoading.INSTANCE)) {
            ((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefresh)).setEnabled(false);
            ((DataStateLayout) fragment.getView().findViewById(R.id.dataStateLayout)).setState(DataStateLayout.State.LOADING);
        } else if (Intrinsics.areEqual(state, EstimateState.EstimateEmpty.INSTANCE)) {
            ((SwipeRefreshLayout) fragment.getView().findViewById(R.id.swipeRefresh)).setEnabled(false);
            ((DataStateLayout) fragment.getView().findViewById(R.id.dataStateLayout)).setState(DataStateLayout.State.EMPTY);
        }
        return Unit.INSTANCE;
    }
}
