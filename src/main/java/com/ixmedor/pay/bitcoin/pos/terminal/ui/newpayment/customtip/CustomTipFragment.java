/*
 * Drives the custom tip entry screen on the shared amount layout. A CustomTipViewModel in the
 * fragment's own ViewModelStore is loaded in onCreate with the bill currency and amount held by
 * the activity-scoped NewPaymentViewModel. The payment view model must therefore already hold a
 * bill currency when this screen is created. onViewCreated binds the keypad, confirm button and
 * toolbar to the tip view model and observes five of its LiveData streams. Errors are shown as
 * snackbars through the payment view model.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavArgsLazy;

import app.amount.AmountViewModel;
import app.amount.BaseAmountFragment;

import app.common.ErrorMessageFactory;
import app.common.SnackBarRequest;
import app.common.SnackBarType;

import app.newpayment.customtip.CustomTipFragmentArgs;
import app.newpayment.customtip.CustomTipObserver;
import app.newpayment.customtip.CustomTipViewClickListener;
import app.newpayment.customtip.CustomTipViewModel;
import app.newpayment.customtip.CustomTipViewModelOwnerProvider;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ui.NavigationUI;

import newpayment.NewPaymentViewModel;

import java.math.BigDecimal;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

/**
 * Screen for entering a custom tip amount.
 */
public final class CustomTipFragment extends BaseAmountFragment {

    /**
     * Reads CustomTipFragmentArgs lazily through CustomTipArgumentsProvider, which throws if the
     * fragment has no arguments.
     */
    public final NavArgsLazy navArgs;
    /**
     * Lives in this fragment's ViewModelStore; LazyThreadSafetyMode.NONE does no locking on first
     * resolution.
     */
    public final Lazy tipViewModel;
    /**
     * Resolved against the host activity, so it is the activity's instance and not one owned by
     * this fragment.
     */
    public final Lazy paymentViewModel;

    public CustomTipFragment() {
        // Reuses the generic amount layout; the title and currency icon are adjusted in
        // onViewCreated.
        super(R.layout.fragment_amount, R.id.activityPaymentNavHost);
        tipViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CustomTipKoinInjector(this, null, new CustomTipViewModelStoreProvider(this), null));
        paymentViewModel = LazyKt.lazy(new PaymentViewModelProvider());
        navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CustomTipFragmentArgs.class), new CustomTipArgumentsProvider(this));
    }

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmountViewModel viewModel = getTipViewModel();
        CurrencyDetails billCurrency = getPaymentViewModel().billCurrency;
        // Throws NullPointerException if no bill currency has been set on the payment view model
        // yet.
        Intrinsics.checkNotNull(billCurrency);
        BigDecimal amount = getPaymentViewModel().getAmount();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(billCurrency, "billCurrencyName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // Seeds the tip view model with the payment amount and its currency before any view is
        // bound.
        viewModel.loadCurrencyDetails(amount, billCurrency);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base fragment's setup runs before the tip-specific bindings below.
        super.onViewCreated(view, savedInstanceState);

        bindViewModel(getTipViewModel());
        View currencyRoot = rootView;
        View btnConfirm = null;
        View ivCurrency = currencyRoot == null ? null : currencyRoot.findViewById(R.id.ivCurrency);
        // Throws if rootView is null or the layout has no ivCurrency.
        Intrinsics.checkNotNullExpressionValue(ivCurrency, "ivCurrency");
        CommonUtilsKt.setViewVisible(ivCurrency, false);

        View titleRoot = rootView;
        ((TextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.tvToolbarTitle))).setText(R.string.custom_tip);

        View toolbarRoot = rootView;
        NavigationUI.setupWithNavController((Toolbar) (toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar)), getNavigator().navController);
        View confirmRoot = rootView;
        if (confirmRoot != null) {
            btnConfirm = confirmRoot.findViewById(R.id.btnConfirm);
        }
        // btnConfirm stays null when rootView is null, so this check throws instead of attaching a
        // listener.
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        CommonUtilsKt.setOnViewClick(btnConfirm, new CustomTipViewClickListener(this));
        // Keypad keys go to addChar and backspace goes to removeLastChar on the tip view model,
        // through function-reference wrappers.
        setKeyboardListeners(new CustomTipCharAdder(getTipViewModel()), new CustomTipBackspaceAction(getTipViewModel()));

        // Each stream gets its own CustomTipObserver holding this fragment and an index from 0 to
        // 4, in registration order. All are tied to the view lifecycle and detach when the view is
        // destroyed.
        getTipViewModel().confirmState.observe(getViewLifecycleOwner(), new CustomTipObserver(this, 0));
        getTipViewModel().amountState.observe(getViewLifecycleOwner(), new CustomTipObserver(this, 1));
        getTipViewModel().selectedDetails.observe(getViewLifecycleOwner(), new CustomTipObserver(this, 2));
        getTipViewModel().inputLiveData.observe(getViewLifecycleOwner(), new CustomTipObserver(this, 3));
        getTipViewModel().tipAmount.observe(getViewLifecycleOwner(), new CustomTipObserver(this, 4));
    }

    /**
     * Error text comes from ErrorMessageFactory and is shown as an error snackbar by the
     * activity-scoped payment view model.
     */
    @Override
    public void showError(Throwable error) {
        getPaymentViewModel().showSnackBar(new SnackBarRequest(ErrorMessageFactory.resolveMessage(requireContext(), error), SnackBarType.ERROR, null, 4));
    }

    /**
     * The first call resolves the view model; later calls return the instance cached by the lazy
     * delegate.
     */
    public final CustomTipViewModel getTipViewModel() {
        return (CustomTipViewModel) tipViewModel.getValue();
    }

    public final NewPaymentViewModel getPaymentViewModel() {
        return (NewPaymentViewModel) paymentViewModel.getValue();
    }

    /**
     * Passes the activity both to ViewModelResolver and to CustomTipViewModelOwnerProvider;
     * requireActivity throws IllegalStateException if the fragment is not attached.
     */
    private final class PaymentViewModelProvider extends Lambda implements Function0 {
        public PaymentViewModelProvider() {
            super(0);
        }

        @Override
        public NewPaymentViewModel invoke() {
            FragmentActivity activity = requireActivity();
            CustomTipViewModelOwnerProvider ownerProvider = new CustomTipViewModelOwnerProvider(activity);
            return (NewPaymentViewModel) ViewModelResolver.resolve(activity, null, Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), ownerProvider, null);
        }
    }
}
