package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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

import navigationui.NavigationUi;

import newpayment.NewPaymentViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

/**
 * Picker for the bill currency of a new payment; the picked value goes back through the
 * changeListener in the navigation arguments, then the screen pops itself.
 */
public final class BillCurrencyFragment extends CurrencyListFragment {

    public final NavArgsLazy navArgs;
    public final Lazy messageBus;
    public final Lazy viewModel;

    public static final int DEFAULT_INDEX = 0;

    public BillCurrencyFragment() {
        super(R.layout.fragment_setup_currency, R.id.activityPaymentNavHost);
        // Resolves NewPaymentViewModel against the hosting activity, so this screen shares it with
        // the other payment screens instead of getting its own copy.
        final class MessageBusProvider extends Lambda implements Function0 {
            MessageBusProvider() {
                super(0);
            }

            @Override
            public NewPaymentViewModel invoke() {
                Fragment fragment = BillCurrencyFragment.this;
                FragmentActivity activity = fragment.requireActivity();
                BillCurrencyViewModelStoreProvider ownerProvider = new BillCurrencyViewModelStoreProvider(activity);
                NewPaymentViewModel resolve = (NewPaymentViewModel) ViewModelResolver.resolve(activity, null, Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), ownerProvider, null);
                return resolve;
            }
        }
        // Default lazy mode, so the activity is looked up only on first use, which must come after
        // the fragment is attached.
        messageBus = LazyKt.lazy(new MessageBusProvider());
        // NONE mode skips locking; the value is only read from the main thread in lifecycle
        // callbacks, and it is scoped to this fragment's own store.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BillCurrencyKoinInjector(this, null, new BillCurrencyViewModelStoreProvider(this), null));
        viewModel = lazy;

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
        // Setup runs once per fragment creation, before the view exists, and marks the list as a
        // BILL search with the current selection highlighted.
        CurrencySearchViewModel viewModel = getBillViewModel();
        CurrencyDetails selectedBillCurrency = ((BillCurrencyFragmentArgs) navArgs.getValue()).currentCurrency;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(selectedBillCurrency, "selectedBillCurrency");
        viewModel.setup(TransactionType.BILL, selectedBillCurrency, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The view model is bound before the views are wired, so state emitted during setup finds
        // the observers ready.
        bindViewModel(getBillViewModel());
        View view2 = Q;
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.tvToolbarTitle))).setText(R.string.bill_currency);
        View view3 = Q;
        View findViewById = view3 == null ? null : view3.findViewById(R.id.btnClose);
        // Fails fast if the layout has no btnClose, instead of failing later inside the click
        // helper.
        Intrinsics.checkNotNullExpressionValue(findViewById, "btnClose");
        CommonUtilsKt.setOnViewClick(findViewById, new NavigateToPaymentAmountAction(this));

        View view4 = Q;
        // Lets the toolbar's up arrow pop this destination on the payment nav graph.
        NavigationUi.setupWithNavController((Toolbar) (view4 == null ? null : view4.findViewById(R.id.toolbar)), getNavigator().navController);
        setupCurrencyList(new CurrencyPicked());
        // Pull-to-refresh is enabled; a refresh reloads the list through the view model.
        setupRefresh(true, new RefreshAction());
        setupSearch(new SearchQueryAction());

        // Observed with the view lifecycle owner, so updates stop when the view is destroyed and
        // are not registered twice when it is recreated.
        getBillViewModel().viewState.observe(C(), new DispatchingCallback(this));
    }

    @Override
    public void showError(Throwable th) {
        ((NewPaymentViewModel) messageBus.getValue()).showSnackBar(new SnackBarRequest(ErrorMessageFactory.resolveMessage(e0(), th), SnackBarType.ERROR, null, 4));
    }

    private final class CurrencyPicked extends Lambda implements Function1 {
        public CurrencyPicked() {
            super(1);
        }

        @Override
        public Object invoke(Object currencyDetails) {
            CurrencyDetails currencyDetails2 = (CurrencyDetails) currencyDetails;
            Intrinsics.checkNotNullParameter(currencyDetails2, "it");
            ((BillCurrencyFragmentArgs) navArgs.getValue()).changeListener.change(currencyDetails2);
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

    private final class SearchQueryAction extends Lambda implements Function1 {
        public SearchQueryAction() {
            super(1);
        }

        @Override
        public Object invoke(Object str) {
            String str2 = (String) str;
            Intrinsics.checkNotNullParameter(str2, "it");
            getBillViewModel().search(str2);
            return Unit.INSTANCE;
        }
    }
}
