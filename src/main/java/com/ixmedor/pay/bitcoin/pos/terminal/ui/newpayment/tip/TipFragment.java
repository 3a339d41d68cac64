/*
 * Tip step of the payment flow. onCreate passes the amount, bill currency, bill currency type and
 * payment currency from the activity's NewPaymentViewModel to this fragment's TipViewModel, so
 * earlier steps must already have set them. The toolbar is tied to the payment nav controller.
 * Custom tip opens a sheet and no tip resets the selection. Five streams (amount text, tips,
 * custom tip event, dismiss event, estimate state) are observed through TipObserver kinds 0 to 4.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.tip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseFragment;
import app.history.StoreViewModelFactory;
import app.tip.CustomTipSheetOpener;
import app.tip.TipObserver;
import app.tip.TipSelectionResetHandler;
import app.tip.TipViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.ui.NavigationUI;

import newpayment.NewPaymentViewModel;

import ui.support.CommonUtilsKt;

/**
 * Tip screen of a new payment: four preset tips for the bill amount, a custom tip, or none; a
 * choice submits the payment.
 */
public final class TipFragment extends BaseFragment {

    /**
     * Scoped to this fragment and lazy without locking; first read on the main thread in onCreate.
     */
    public final Lazy tipViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ViewModelResolver.resolve(this, null,
            Reflection.getOrCreateKotlinClass(TipViewModel.class), new StoreViewModelFactory(this), null));
    // Shared with the other screens of the payment flow through the activity's store.
    public final Lazy paymentViewModel = LazyKt.lazy(() -> ViewModelResolver.resolve(requireActivity(), null,
            Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), new StoreViewModelFactory(requireActivity()), null));

    public TipFragment() {
        super(R.layout.fragment_tip, R.id.activityPaymentNavHost);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewPaymentViewModel payment = getPaymentViewModel();
        // Read once per fragment instance, so a value the flow changes later reaches this screen
        // only when the fragment is created again.
        getTipViewModel().load(payment.getAmount(), payment.billCurrency, payment.billCurrencyType, payment.paymentCurrency);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindViewModel(getTipViewModel());
        ((TextView) view.findViewById(R.id.tvToolbarTitle)).setText(R.string.tip);
        // NavigationUI sets the toolbar's up icon from the nav controller, so pressing it pops
        // back to the previous payment step.
        NavigationUI.setupWithNavController((Toolbar) view.findViewById(R.id.toolbar), getNavigator().navController);
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnCustomTip), new CustomTipSheetOpener(this));
        CommonUtilsKt.setOnViewClick(view.findViewById(R.id.btnNoTip), new TipSelectionResetHandler(this));
        TipViewModel viewModel = getTipViewModel();
        viewModel.amountText.observe(getViewLifecycleOwner(), new TipObserver(this, 0));
        viewModel.tips.observe(getViewLifecycleOwner(), new TipObserver(this, 1));
        viewModel.customTipEvent.observe(getViewLifecycleOwner(), new TipObserver(this, 2));
        viewModel.dismissEvent.observe(getViewLifecycleOwner(), new TipObserver(this, 3));
        // All five use the view lifecycle owner, so they are removed with the view and not doubled
        // when it is rebuilt.
        viewModel.estimateState.observe(getViewLifecycleOwner(), new TipObserver(this, 4));
    }

    public final TipViewModel getTipViewModel() {
        return (TipViewModel) tipViewModel.getValue();
    }

    public final NewPaymentViewModel getPaymentViewModel() {
        // Resolved against requireActivity(), so it must not be read before the fragment is
        // attached.
        return (NewPaymentViewModel) paymentViewModel.getValue();
    }
}
