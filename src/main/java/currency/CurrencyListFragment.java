package currency;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.BaseFragment;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.DataStateLayout;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import decoration.SpacingItemDecoration;

import ja.p_2;

import java.util.List;

import app.common.RefreshObserver;

import payment.model.EstimateState;

import ta.l_2;

/**
 * Base screen for a currency list with search, swipe refresh and a loading, data, empty or error
 * layout. Adapter, decoration and layout manager outlive the view.
 */
public abstract class CurrencyListFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView recyclerView;
    public CurrencyAdapter adapter;
    public SpacingItemDecoration itemDecoration;
    public LinearLayoutManager layoutManager;

    public CurrencyListFragment(int layoutId, int titleId) {
        super(layoutId, titleId);
    }

    /**
     * On view destruction the recycler is detached from adapter and layout manager so the old view
     * is not held by them; the layout manager is kept and reused.
     */
    @Override
    public void M() {
        this.O = true;
        this.itemDecoration = null;
        // The adapter is dropped here, so the next setupCurrencyList builds a new one with the
        // click handler given then.
        this.adapter = null;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setLayoutManager(null);
        }
    }

    /**
     * All states render through updateUi; nothing happens if the view or state layout is already
     * gone.
     */
    public final void renderState(EstimateState<? extends List<CurrencyViewItem>> estimateState) {
        final class RenderStateAction extends ua.j_2 implements ta.a_2 {
            @Override
            public Object invoke() {
                View view = CurrencyListFragment.this.Q;
                if (view != null) {
                    DataStateLayout layout = (DataStateLayout) view.findViewById(R.id.dataStateLayout);
                    if (layout != null) {
                        EstimateState<? extends List<CurrencyViewItem>> state = estimateState;
                        CurrencyListFragment fragment = CurrencyListFragment.this;
                        if (state instanceof EstimateState.EstimateSuccess) {
                            List items = (List) ((EstimateState.EstimateSuccess) state).data;
                            layout.setState(DataStateLayout.State.DATA);
                            CurrencyAdapter adapter = fragment.adapter;
                            if (adapter != null) {
                                e3.p_2.h(items, "items");
                                // The old list is copied before the swap so the diff compares
                                // against a snapshot rather than the new list.
                                List oldItems = ka.l_2.S(adapter.items);
                                adapter.items = items;
                                m_2.a(new CurrencyAdapter.CurrencyDiffCallback(oldItems, items)).a(adapter);
                            }
                        } else if (state instanceof EstimateState.EstimateError) {
                            // Errors show the empty layout and the error together, leaving no
                            // stale data on screen.
                            layout.setState(DataStateLayout.State.EMPTY);
                            fragment.showError(((EstimateState.EstimateError) state).error);
                        } else if (e3.p_2.c(state, EstimateState.EstimateLoading.INSTANCE)) {
                            layout.setState(DataStateLayout.State.LOADING);
                        } else if (e3.p_2.c(state, EstimateState.EstimateEmpty.INSTANCE)) {
                            layout.setState(DataStateLayout.State.EMPTY);
                        }
                    }
                }
                return p_2.a;
            }

            public RenderStateAction() {
                super(0);
            }
        }
        updateUi(new RenderStateAction());
    }

    /**
     * Safe to call again on a recreated view: each piece is created or attached only when missing,
     * so decorations are not stacked.
     */
    public final void setupCurrencyList(l_2<? super CurrencyDetails, p_2> onItemClick) {
        View view = this.Q;
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvCurrencies);
            if (recyclerView != null) {
                this.recyclerView = recyclerView;
                if (this.adapter == null) {
                    Context context = e0();
                    this.adapter = new CurrencyAdapter(context, onItemClick);
                }
                if (recyclerView.getAdapter() == null) {
                    recyclerView.setAdapter(this.adapter);
                }
                if (this.itemDecoration == null) {
                    Context context = e0();
                    // The decoration is added only when first created; after the view is recreated
                    // it is not added to the new recycler.
                    this.itemDecoration = new SpacingItemDecoration(context, R.dimen.margin_triple, R.dimen.margin_triple, 0, 8);
                    recyclerView.h(this.itemDecoration);
                }
                if (this.layoutManager == null) {
                    e0();
                    // Vertical orientation, not reversed.
                    this.layoutManager = new LinearLayoutManager(1, false);
                }
                if (recyclerView.getLayoutManager() == null) {
                    recyclerView.setLayoutManager(this.layoutManager);
                }
                recyclerView.setOnTouchListener(new HideKeyboardOnTouchListener(this));
            }
        }
    }

    /**
     * The refresh observer gets the layout as well, so it can stop the spinner after refresh runs.
     */
    public final void setupRefresh(boolean enabled, ta.a_2<p_2> refresh) {
        e3.p_2.h(refresh, "refresh");
        View view = this.Q;
        if (view != null) {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(enabled);
                swipeRefreshLayout.setOnRefreshListener(new RefreshObserver(refresh, swipeRefreshLayout));
            }
        }
    }

    public final void setupSearch(l_2<? super String, p_2> onQuery) {
        View view = this.Q;
        if (view != null) {
            EditText editText = (EditText) view.findViewById(R.id.etSearch);
            if (editText != null) {
                // Adds a watcher on every call; calling twice on the same view sends each change
                // twice.
                editText.addTextChangedListener(new SearchTextWatcher(onQuery));
            }
        }
    }

    public abstract void showError(Throwable error);
}
