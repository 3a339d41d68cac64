/*
 * Payment history screen with a view model scoped to this fragment. Loading starts in onCreate,
 * before any view exists. onViewCreated builds the list with its layout manager, adapter and
 * scroll listener, the pull-to-refresh handler and the state observer. HistoryRefreshHandler
 * serves two roles by kind: 0 reacts to a swipe and 1 observes state. State updates reach the
 * screen through renderState.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;
import app.history.HistoryAdapter;
import app.history.HistoryRefreshHandler;
import app.history.HistoryScrollListener;
import app.history.HistoryViewModel;
import app.history.NavigateToDashboardAction;
import app.history.StoreViewModelFactory;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import messaging.SnackBarSender;

import ui.support.CommonUtilsKt;

/**
 * Payment history: a paged list that loads the next page near its end, with pull to refresh.
 */
public final class HistoryFragment extends BaseFragment {

    /**
     * Created on first read without locking, so the first read must be on the main thread;
     * onCreate makes that first read.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ViewModelResolver.resolve(this, null,
            Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new StoreViewModelFactory(this), null));
    // The main activity's snackbar channel.
    public final Lazy mainViewModel = LazyKt.lazy(() -> ViewModelResolver.resolve(requireActivity(), null,
            Reflection.getOrCreateKotlinClass(SnackBarSender.class), new StoreViewModelFactory(requireActivity()), null));
    /**
     * Both are replaced each time onViewCreated runs and are unset before the first view exists.
     */
    public LinearLayoutManager layoutManager;
    public HistoryAdapter transactionAdapter;

    public HistoryFragment() {
        super(R.layout.fragment_history, R.id.activityMainNavHost);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, so returning to this screen with a rebuilt view does
        // not start a second load.
        getViewModel().loadHistory();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViewModel(getViewModel());
        ((TextView) view.findViewById(R.id.tvToolbarTitle)).setText(R.string.history);
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnClose), new NavigateToDashboardAction(this));
        layoutManager = new LinearLayoutManager(requireContext());
        transactionAdapter = new HistoryAdapter(requireContext());
        RecyclerView recyclerView = view.findViewById(R.id.rvHistory);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(transactionAdapter);
        recyclerView.addOnScrollListener(new HistoryScrollListener(this));
        ((SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh)).setOnRefreshListener(new HistoryRefreshHandler(this, 0));
        // Uses the view lifecycle owner, so the observer is removed with the view and not added
        // twice when the view is rebuilt.
        getViewModel().state.observe(getViewLifecycleOwner(), new HistoryRefreshHandler(this, 1));
    }

    // Renders once the enter animation is over.
    public final void renderState(Function0<Unit> render) {
        waitForAnimations(render);
    }

    public final HistoryViewModel getViewModel() {
        // Each call returns the same instance once the lazy has resolved it.
        return (HistoryViewModel) viewModel.getValue();
    }
}
