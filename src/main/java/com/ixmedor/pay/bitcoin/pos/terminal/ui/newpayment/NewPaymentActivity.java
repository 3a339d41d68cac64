/*
 * Payment flow host that owns the NewPaymentViewModel the amount and tip fragments resolve through
 * requireActivity(). The four overlay buttons share NewPaymentClickListener with kinds 0 to 3.
 * Four view model streams (snackbars, results, loading, errors) share NewPaymentObserver with
 * kinds 0 to 3. updateLayoutVisibility and finishOnBack are the public hooks those handlers can
 * reach. The navigator wraps the controller of activityPaymentNavHost and is created lazily, after
 * the layout exists.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment;

import android.os.Bundle;

import androidx.navigation.Navigation;

import app.base.BaseFlashbarActivity;
import app.common.Navigator;
import app.history.StoreViewModelFactory;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import db.ViewModelResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import newpayment.NewPaymentClickListener;
import newpayment.NewPaymentObserver;
import newpayment.NewPaymentViewModel;

import ui.support.CommonUtilsKt;

/**
 * Hosts the new-payment flow (amount, currencies, tip, QR) in activityPaymentNavHost, with three
 * overlays over it: payment completed, submitting, and failed.
 */
public final class NewPaymentActivity extends BaseFlashbarActivity {

    public static final int defaultFlag = 0;

    // While an overlay ends the flow, back closes the activity instead of navigating.
    public boolean finishOnBack;

    /**
     * Default Kotlin lazy, which is synchronized; resolved against this activity, the same owner
     * the payment fragments pass.
     */
    public final Lazy paymentViewModel = LazyKt.lazy(() -> ViewModelResolver.resolve(this, null,
            Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), new StoreViewModelFactory(this), null));
    /**
     * Must not be read before setContentView, since findNavController needs the nav host view
     * inflated.
     */
    public final Lazy navigator = LazyKt.lazy(() -> new Navigator(Navigation.findNavController(this, R.id.activityPaymentNavHost)));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_new_payment);
        findViewById(R.id.btnDone).setOnClickListener(new NewPaymentClickListener(this, 0));
        findViewById(R.id.btnErrorClose).setOnClickListener(new NewPaymentClickListener(this, 1));
        findViewById(R.id.btnRetry).setOnClickListener(new NewPaymentClickListener(this, 2));
        findViewById(R.id.btnNewPayment).setOnClickListener(new NewPaymentClickListener(this, 3));
        NewPaymentViewModel viewModel = getPaymentViewModel();
        observeViewModel(viewModel);
        // The activity is the owner, so these events keep arriving while fragments change inside
        // the nav host.
        viewModel.snackBarRequests.observe(this, new NewPaymentObserver(this, 0));
        viewModel.paymentResults.observe(this, new NewPaymentObserver(this, 1));
        viewModel.loadingEvents.observe(this, new NewPaymentObserver(this, 2));
        viewModel.errorEvents.observe(this, new NewPaymentObserver(this, 3));
    }

    @Override
    public void onBackPressed() {
        // When set, back closes the activity instead of letting the base class pop the payment nav
        // stack behind the overlay.
        if (finishOnBack) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shows at most the overlays asked for: completed, loading, error.
     */
    public final void updateLayoutVisibility(boolean completed, boolean loading, boolean error) {
        // Each flag controls one overlay on its own; for example (false, true, false) shows only
        // submitting, and all false clears every overlay.
        CommonUtilsKt.setViewVisible(findViewById(R.id.layoutCompleted), completed);
        CommonUtilsKt.setViewVisible(findViewById(R.id.layoutLoading), loading);
        CommonUtilsKt.setViewVisible(findViewById(R.id.layoutError), error);
    }

    public final NewPaymentViewModel getPaymentViewModel() {
        return (NewPaymentViewModel) paymentViewModel.getValue();
    }

    public final Navigator getNavigator() {
        return (Navigator) navigator.getValue();
    }
}
