/*
 * Shows a currency list from which the payment currency of a new payment is chosen, on top of
 * CurrencyListFragment. Two view models are resolved lazily: PaymentCurrencyViewModel against this
 * fragment's own ViewModelStore, and NewPaymentViewModel against the host activity. onCreate seeds
 * the screen's view model from the bill and payment currencies held by the activity-level view
 * model. onViewCreated connects list selection, pull-to-refresh and search to the screen's view
 * model and observes five of its LiveData streams. Errors hide the Next button and are reported as
 * an error snack bar through the activity-level view model.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.paymentcurrency;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.TransactionType;

import app.common.ErrorMessageFactory;
import app.common.SnackBarRequest;
import app.common.SnackBarType;

import currency.CurrencyListFragment;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ui.NavigationUI;

import newpayment.NewPaymentViewModel;

import payment.ui.CurrencyObserver;
import payment.ui.CurrencyViewClickListener;
import payment.ui.PaymentCurrencyViewModel;
import payment.ui.ViewModelFactory;

import viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

import text.value.ValueSource;

public final class PaymentCurrencyFragment extends CurrencyListFragment {
    public static final int DEFAULT_ARG = 0;

    /**
     * Built with LazyThreadSafetyMode.NONE, so there is no locking. It is created on the first
     * getPaymentCurrencyViewModel call, which must happen on one thread only (the main thread in
     * onCreate).
     */
    public final Lazy paymentCurrencyViewModel;
    /**
     * Uses the default synchronized lazy. It is first read in onCreate, after the fragment is
     * attached, which requireActivity in its initializer needs.
     */
    public final Lazy sharedViewModel;

    public PaymentCurrencyFragment() {
        // The layout and navigation host ids go to the base class, which provides getNavigator and
        // the list, refresh and search setup used below.
        super(R.layout.fragment_payment_currency, R.id.activityPaymentNavHost);
        this.paymentCurrencyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PaymentCurrencyViewModelResolver(this, null, new ViewModelStoreLookup(this), null));
        this.sharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());
    }

    /**
     * Supplies the store that the screen's view model lives in. It is the fragment's
     * ViewModelStore, plus the fragment as saved-state owner when it implements
     * SavedStateRegistryOwner, or null when it does not.
     */
    private static final class ViewModelStoreLookup extends Lambda implements Function0 {
        public final ComponentCallbacks owner;

        public ViewModelStoreLookup(ComponentCallbacks owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            ComponentCallbacks owner = this.owner;
            // The cast throws ClassCastException if the owner is not a ViewModelStoreOwner.
            // Fragments always are.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
            SavedStateRegistryOwner savedStateOwner = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
            Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new ViewModelOwner(viewModelStore, savedStateOwner);
        }
    }

    public final NewPaymentViewModel getSharedViewModel() {
        return (NewPaymentViewModel)this.sharedViewModel.getValue();
    }

    public final PaymentCurrencyViewModel getPaymentCurrencyViewModel() {
        return (PaymentCurrencyViewModel)this.paymentCurrencyViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentCurrencyViewModel viewModel = this.getPaymentCurrencyViewModel();
        // The bill currency must already be set in the activity-level view model. Otherwise
        // checkNotNull on the next line throws a NullPointerException and the screen cannot open.
        CurrencyDetails billCurrency = this.getSharedViewModel().billCurrency;
        Intrinsics.checkNotNull(billCurrency);
        CurrencyDetails paymentCurrency = this.getSharedViewModel().paymentCurrency;
        // A payment currency chosen earlier in the flow wins. When none is set, the terminal's
        // stored default from posSettings preselects the list.
        viewModel.setup(TransactionType.PAYMENT, billCurrency, paymentCurrency == null ? viewModel.posSettings.getPaymentCurrency() : paymentCurrency);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding happens before the observers below are attached, so the base class is hooked to
        // this view model first.
        this.bindViewModel(this.getPaymentCurrencyViewModel());
        // The toolbar title, Next button and toolbar are looked up through getView(), which
        // returns the view passed in once onCreateView has finished.
        View titleRoot = this.getView();
        ((TextView)(titleRoot == null ? null : titleRoot.findViewById(R.id.tvToolbarTitle))).setText(R.string.payment_currency);
        View nextRoot = this.getView();
        CommonUtilsKt.setOnViewClick((nextRoot == null ? null : nextRoot.findViewById(R.id.btnNext)), new CurrencyViewClickListener(this));
        View toolbarRoot = this.getView();
        // Links the toolbar to the navigation host's controller, so its up button and title follow
        // the navigation graph.
        NavigationUI.setupWithNavController((Toolbar)(toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar)), this.getNavigator().navController);

        // Each of the three callbacks only forwards its input to the matching
        // PaymentCurrencyViewModel method: selectCurrency, refresh or search.
        this.setupCurrencyList(new CurrencySelectListener());
        // The first argument turns refresh on for this list. RefreshAction runs on each refresh.
        this.setupRefresh(true, new RefreshAction());
        this.setupSearch(new SearchListener());

        // Each stream gets its own CurrencyObserver holding this fragment and a distinct index
        // from 0 to 4. Tying them to the view lifecycle stops updates when the view is destroyed,
        // while the view model itself survives.
        this.getPaymentCurrencyViewModel().viewState.observe(this.getViewLifecycleOwner(), new CurrencyObserver(this, 0));
        this.getPaymentCurrencyViewModel().selectedCurrency.observe(this.getViewLifecycleOwner(), new CurrencyObserver(this, 1));
        this.getPaymentCurrencyViewModel().openTips.observe(this.getViewLifecycleOwner(), new CurrencyObserver(this, 2));
        this.getPaymentCurrencyViewModel().errorEvent.observe(this.getViewLifecycleOwner(), new CurrencyObserver(this, 3));
        this.getPaymentCurrencyViewModel().tipEvent.observe(this.getViewLifecycleOwner(), new CurrencyObserver(this, 4));
    }

    private final class CurrencySelectListener extends Lambda implements Function1 {
        public CurrencySelectListener() {
            super(1);
        }

        @Override
        public Object invoke(Object object) {
            CurrencyDetails it = (CurrencyDetails) object;
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentCurrencyFragment.this.getPaymentCurrencyViewModel().selectCurrency(it);
            return Unit.INSTANCE;
        }
    }

    private final class RefreshAction extends Lambda implements Function0 {
        public RefreshAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            PaymentCurrencyFragment.this.getPaymentCurrencyViewModel().refresh();
            return Unit.INSTANCE;
        }
    }

    private final class SearchListener extends Lambda implements Function1 {
        public SearchListener() {
            super(1);
        }

        @Override
        public Object invoke(Object object) {
            String it = (String) object;
            Intrinsics.checkNotNullParameter(it, "it");
            PaymentCurrencyFragment.this.getPaymentCurrencyViewModel().search(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Hides Next so the flow cannot continue after a failure, then turns the throwable into a
     * localized message with requireContext(). This throws if the fragment is detached.
     */
    @Override
    public void showError(Throwable throwable) {
        View view = this.getView();
        CommonUtilsKt.setViewVisible((view == null ? null : view.findViewById(R.id.btnNext)), false);
        this.getSharedViewModel().showSnackBar(new SnackBarRequest(ErrorMessageFactory.resolveMessage(this.requireContext(), throwable), SnackBarType.ERROR, null, 4));
    }

    /**
     * Resolves PaymentCurrencyViewModel for this fragment. It passes ownerLookup, the
     * ViewModelStoreLookup given by the constructor, so the instance is kept in the fragment's
     * store. The qualifier and parameters arguments are not kept.
     */
    private static final class PaymentCurrencyViewModelResolver extends Lambda implements Function0 {
        public final ComponentCallbacks owner;
        public final Function0 ownerLookup;

        public PaymentCurrencyViewModelResolver(ComponentCallbacks owner, ValueSource qualifier, Function0 ownerLookup, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.ownerLookup = ownerLookup;
        }

        @Override
        public Object invoke() {
            ComponentCallbacks owner = this.owner;
            return ViewModelResolver.resolve(owner, null, Reflection.getOrCreateKotlinClass(PaymentCurrencyViewModel.class), this.ownerLookup, null);
        }
    }

    /**
     * Resolves NewPaymentViewModel against the host activity with a ViewModelFactory built from
     * it. It therefore lives in the activity's store, not this fragment's.
     */
    private final class SharedViewModelInitializer extends Lambda implements Function0 {
        SharedViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity activity = PaymentCurrencyFragment.this.requireActivity();
            ViewModelFactory factory = new ViewModelFactory(activity);
            return (NewPaymentViewModel) ViewModelResolver.resolve(activity, null, Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), factory, null);
        }
    }
}
