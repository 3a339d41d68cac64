/*
 * Base screen for picking a currency from a list. Subclasses call setupCurrencyList, setupSearch
 * and setupRefresh once the view exists. Each of these finds its widgets through getView and does
 * nothing when the view or the widget is missing. renderState maps each EstimateState onto the
 * DataStateLayout and, on success, swaps the adapter's items and dispatches a DiffUtil result.
 * onDestroyView drops the adapter and decoration and detaches the layout manager, so the next view
 * is wired afresh.
 */
package currency;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BaseFragment;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.DataStateLayout;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import decoration.SpacingItemDecoration;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.common.RefreshObserver;

import payment.model.EstimateState;
import kotlin.jvm.internal.Intrinsics;

public abstract class CurrencyListFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public CurrencyAdapter adapter;
    public SpacingItemDecoration itemDecoration;
    public LinearLayoutManager layoutManager;

    public CurrencyListFragment(int layoutId, int titleId) {
        super(layoutId, titleId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these makes setupCurrencyList build a new adapter and add a new decoration to
        // the next RecyclerView, instead of reusing ones tied to the old view.
        this.itemDecoration = null;
        this.adapter = null;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // The layoutManager field itself is kept. Detaching it here lets setupCurrencyList
            // reattach the same LinearLayoutManager to a new RecyclerView, since a layout manager
            // can belong to only one RecyclerView at a time.
            recyclerView2.setLayoutManager(null);
        }
    }

    /**
     * All states render through waitForAnimations; nothing happens if the view or state layout is already
     * gone.
     */
    public final void renderState(EstimateState<? extends List<CurrencyViewItem>> estimateState) {
        final class RenderStateAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                View view = CurrencyListFragment.this.getView();
                if (view != null) {
                    DataStateLayout layout = view.findViewById(R.id.dataStateLayout);
                    if (layout != null) {
                        EstimateState<? extends List<CurrencyViewItem>> state = estimateState;
                        CurrencyListFragment fragment = CurrencyListFragment.this;
                        if (state instanceof EstimateState.EstimateSuccess) {
                            List items = (List) ((EstimateState.EstimateSuccess) state).data;
                            layout.setState(DataStateLayout.State.DATA);
                            CurrencyAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                Intrinsics.checkNotNullParameter(items, "items");
                                // A copy of the current list becomes the old side of the diff.
                                // items is assigned before dispatch so that rows bound during the
                                // update read the new list. With no adapter, the layout still
                                // switches to DATA but no rows change.
                                List oldItems = CollectionsKt.toList(adapter.items);
                                adapter.items = items;
                                DiffUtil.calculateDiff(new CurrencyAdapter.CurrencyDiffCallback(oldItems, items)).dispatchUpdatesTo(adapter);
                            }
                        } else if (state instanceof EstimateState.EstimateError) {
                            // Errors show the empty state first and then pass the throwable to the
                            // subclass's showError.
                            layout.setState(DataStateLayout.State.EMPTY);
                            fragment.showError(((EstimateState.EstimateError) state).throwable);
                        } else if (Intrinsics.areEqual(state, EstimateState.EstimateLoading.INSTANCE)) {
                            layout.setState(DataStateLayout.State.LOADING);
                        } else if (Intrinsics.areEqual(state, EstimateState.EstimateEmpty.INSTANCE)) {
                            layout.setState(DataStateLayout.State.EMPTY);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public RenderStateAction() {
                super(0);
            }
        }
        waitForAnimations(new RenderStateAction());
    }

    public final void setupCurrencyList(Function1<? super CurrencyDetails, Unit> onItemClick) {
        View view = getView();
        if (view != null) {
            RecyclerView recyclerView = view.findViewById(R.id.rvCurrencies);
            if (recyclerView != null) {
                this.recyclerView = recyclerView;
                // Each piece is created only when missing, so repeated calls on the same view add
                // nothing twice. onItemClick takes effect only on the call that creates the
                // adapter.
                if (this.adapter == null) {
                    Context context = requireContext();
                    this.adapter = new CurrencyAdapter(context, onItemClick);
                }
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(this.adapter);
                }
                if (this.itemDecoration == null) {
                    Context context = requireContext();
                    this.itemDecoration = new SpacingItemDecoration(context, R.dimen.margin_triple, R.dimen.margin_triple, 0, 8);
                    // The decoration is added only when it is newly created. After onDestroyView
                    // the field is null, so the new RecyclerView gets one.
                    recyclerView.addItemDecoration(this.itemDecoration);
                }
                if (this.layoutManager == null) {
                    Context context = requireContext();
                    this.layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                }
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(this.layoutManager);
                }
                // Each call sets a new listener that replaces the previous one. Any touch on the
                // list hides the soft keyboard.
                recyclerView.setOnTouchListener(new HideKeyboardOnTouchListener(this));
            }
        }
    }

    public final void setupRefresh(boolean enabled, Function0<Unit> refresh) {
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        View view = getView();
        if (view != null) {
            SwipeRefreshLayout swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
            if (swipeRefreshLayout != null) {
                // enabled turns the swipe gesture on or off. Each call replaces the refresh
                // listener with a RefreshObserver that wraps refresh and this layout.
                swipeRefreshLayout.setEnabled(enabled);
                swipeRefreshLayout.setOnRefreshListener(new RefreshObserver(refresh, swipeRefreshLayout));
            }
        }
    }

    public final void setupSearch(Function1<? super String, Unit> onQuery) {
        View view = getView();
        if (view != null) {
            EditText editText = view.findViewById(R.id.etSearch);
            if (editText != null) {
                // addTextChangedListener adds rather than replaces, so each call adds one more
                // watcher and every edit then calls each onQuery given so far.
                editText.addTextChangedListener(new SearchTextWatcher(onQuery));
            }
        }
    }

    /**
     * Called from renderState with the throwable of an EstimateError state, after the layout has
     * switched to EMPTY.
     */
    public abstract void showError(Throwable error);
}
