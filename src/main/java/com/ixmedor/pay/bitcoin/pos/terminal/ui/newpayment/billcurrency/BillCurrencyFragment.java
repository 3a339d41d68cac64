/*
 * Shows a searchable, refreshable list of currencies from which the bill currency of a new payment
 * is picked. Its FilterableCurrencyViewModel lives in the fragment's own ViewModelStore and is set
 * up in onCreate with the currency passed in the navigation arguments. NewPaymentViewModel is
 * resolved from the activity's store and is used here only to show error snackbars. onViewCreated
 * wires the toolbar, close button, list, refresh and search to the list view model and observes
 * its view state. A pick goes to the listener carried in the arguments, and then the screen
 * navigates up.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import app.common.DispatchingCallback;
import app.common.ErrorMessageFactory;
import app.common.SnackBarRequest;
import app.common.SnackBarType;

import app.newpayment.billcurrency.BillCurrencyFragmentArgs;
import app.newpayment.billcurrency.FilterableCurrencyViewModel;
import app.newpayment.billcurrency.NavigateToPaymentAmountAction;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.TransactionType;

import currency.CurrencyListFragment;
import currency.CurrencySearchViewModel;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ui.NavigationUI;

import newpayment.NewPaymentViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

public final class BillCurrencyFragment extends CurrencyListFragment {

    /**
     * Both onCreate and CurrencyPicked read currentCurrency and changeListener from these
     * arguments.
     */
    public final NavArgsLazy navArgs;
    /**
     * Resolved against the host activity's ViewModelStore, so it belongs to the activity and not
     * to this fragment.
     */
    public final Lazy paymentViewModel;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     */
    public final Lazy viewModel;

    public static final int DEFAULT_INDEX = 0;

    public BillCurrencyFragment() {
        // The layout and the navigation host id are consumed by CurrencyListFragment.
        super(R.layout.fragment_setup_currency, R.id.activityPaymentNavHost);
        final class PaymentViewModelProvider extends Lambda implements Function0 {
            PaymentViewModelProvider() {
                super(0);
            }

            @Override
            public NewPaymentViewModel invoke() {
                FragmentActivity activity = requireActivity();
                BillCurrencyViewModelStoreProvider ownerProvider = new BillCurrencyViewModelStoreProvider(activity);
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when this lazy value is first read.
                return (NewPaymentViewModel) ViewModelResolver.resolve(activity, null, Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), ownerProvider, null);
            }
        }
        paymentViewModel = LazyKt.lazy(new PaymentViewModelProvider());
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BillCurrencyKoinInjector(this, null, new BillCurrencyViewModelStoreProvider(this), null));

        // Arguments are read lazily; reading them before they are set throws from the
        // BillCurrencyArgumentsProvider.
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BillCurrencyFragmentArgs.class), new BillCurrencyArgumentsProvider(this));
    }

    public final FilterableCurrencyViewModel getBillViewModel() {
        return (FilterableCurrencyViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CurrencySearchViewModel viewModel = getBillViewModel();
        // Throws through BillCurrencyArgumentsProvider if the fragment was created without
        // arguments.
        CurrencyDetails selectedBillCurrency = ((BillCurrencyFragmentArgs) navArgs.getValue()).currentCurrency;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(selectedBillCurrency, "selectedBillCurrency");
        // Runs in onCreate, so the view model is set up before onViewCreated binds it to the list.
        viewModel.setup(TransactionType.BILL, selectedBillCurrency, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        bindViewModel(getBillViewModel());
        // rootView is read again for each lookup; if it is null, the cast and setText below throw
        // NullPointerException instead of skipping the title.
        View titleRoot = rootView;
        ((TextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.tvToolbarTitle))).setText(R.string.bill_currency);
        View closeRoot = rootView;
        View btnClose = closeRoot == null ? null : closeRoot.findViewById(R.id.btnClose);
        // Throws if rootView is null or the layout has no btnClose.
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        CommonUtilsKt.setOnViewClick(btnClose, new NavigateToPaymentAmountAction(this));

        View toolbarRoot = rootView;
        NavigationUI.setupWithNavController((Toolbar) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar)), getNavigator().navController);
        setupCurrencyList(new CurrencyPicked());
        setupRefresh(true, new RefreshAction());
        setupSearch(new SearchQueryAction());

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and registered again when onViewCreated runs for a new view.
        getBillViewModel().viewState.observe(getViewLifecycleOwner(), new DispatchingCallback(this));
    }

    /**
     * Turns the throwable into text with ErrorMessageFactory and shows it as an error snackbar
     * through the activity-scoped payment view model.
     */
    @Override
    public void showError(Throwable error) {
        ((NewPaymentViewModel) paymentViewModel.getValue()).showSnackBar(new SnackBarRequest(ErrorMessageFactory.resolveMessage(requireContext(), error), SnackBarType.ERROR, null, 4));
    }

    /**
     * List callback: hands the chosen currency to the caller's changeListener from the navigation
     * arguments, then pops this screen.
     */
    private final class CurrencyPicked extends Lambda implements Function1 {
        public CurrencyPicked() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            CurrencyDetails it = (CurrencyDetails) value;
            Intrinsics.checkNotNullParameter(it, "it");
            ((BillCurrencyFragmentArgs) navArgs.getValue()).changeListener.change(it);
            getNavigator().navigateUp();
            return Unit.INSTANCE;
        }
    }

    private final class RefreshAction extends Lambda implements Function0 {
        public RefreshAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            getBillViewModel().refresh();
            return Unit.INSTANCE;
        }
    }

    /**
     * Every search text change is passed straight to the view model's search; nothing here filters
     * or delays it.
     */
    private final class SearchQueryAction extends Lambda implements Function1 {
        public SearchQueryAction() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            String it = (String) value;
            Intrinsics.checkNotNullParameter(it, "it");
            getBillViewModel().search(it);
            return Unit.INSTANCE;
        }
    }
}
