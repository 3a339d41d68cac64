/*
 * Shows the QR code for a submitted payment while it waits for the payment, and drives the expiry
 * countdown and the payment status polling. onCreate builds all of this once per view model from
 * the navigation arguments. That covers the exchange rate, a "name:address?amount=…" URI encoded
 * into a 500×500 QR encoder, a one-second countdown, and a five-second status poll whose results
 * arrive through a PublishSubject. Each subscription goes into the view model's
 * CompositeDisposable. onViewCreated only observes the view model's LiveData, so a recreated
 * fragment redraws the saved state without starting the work again. Screen brightness is raised to
 * full while resumed and restored from the activity-level NewPaymentViewModel on pause.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.qr;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.savedstate.SavedStateRegistryOwner;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;

import app.common.ResultCallback;
import app.common.SuccessCallback;

import app.payment.qr.IgnoreErrorHandler;
import app.payment.qr.ResultForwarder;
import app.payment.qr.PaymentQrFragmentArgs;
import app.payment.qr.PaymentQrObserver;
import app.payment.qr.PaymentQrViewModel;
import app.payment.qr.PaymentStatusHandler;
import app.payment.qr.CountdownCallback;
import app.payment.qr.ViewModelStoreLazy;

import a2.CountdownMapper;
import app.qr.FrequencyCheckPaymentStatusUseCase;
import a2.FrequencyCheckConsumer;
import a2.RepeatUntilPredicate;

import currency.ErrorLogger;

import db.ViewModelResolver;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseFragment;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.Observable;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

import qrcode.QrEncoder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.LazyKt;

import timber.log.Timber;

import newpayment.NewPaymentViewModel;

import androidx.navigation.ui.NavigationUI;

import kotlin.ResultKt;

import payment.model.PaymentQrViewData;

import viewmodel.ViewModelOwner;

import com.google.zxing.EncodeHintType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.support.CommonUtilsKt;

import app.format.AmountFormatter;

import text.value.ValueSource;

public final class PaymentQrFragment extends BaseFragment {
    public static final int DEFAULT_ARG = 0;

    /**
     * Lazy with no locking, so it must only be read from the main thread. onCreate does the first
     * read.
     */
    public final Lazy paymentQrViewModel;
    public final Lazy sharedViewModel;
    /**
     * Parses PaymentQrFragmentArgs from the arguments bundle on the first getValue. It throws
     * IllegalStateException through ArgumentsBundleProvider when the fragment has no arguments.
     */
    public final NavArgsLazy navArgs;
    /**
     * Two-digit minutes and seconds. For example, formatting 1 and 5 gives "01:05".
     */
    public final String timerFormat;

    public PaymentQrFragment() {
        super(R.layout.fragment_payment_qr, R.id.activityPaymentNavHost);
        this.paymentQrViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PaymentQrViewModelResolver(this, null, new ViewModelStoreLookup(this), null));
        this.sharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PaymentQrFragmentArgs.class), new ArgumentsBundleProvider(this));
        this.timerFormat = "%02d:%02d";
    }

    private static final class ViewModelStoreLookup extends Lambda implements Function0 {
        public final ComponentCallbacks owner;

        public ViewModelStoreLookup(ComponentCallbacks owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            ComponentCallbacks owner = this.owner;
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

    public final PaymentQrViewModel getPaymentQrViewModel() {
        return (PaymentQrViewModel)this.paymentQrViewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the view model here creates it in the fragment's store, so the check below sees
        // state from the earlier instance.
        PaymentQrViewModel viewModel = this.getPaymentQrViewModel();
        // A view model kept across a recreation (rotation) already holds this payment's data, its
        // countdown and its status polling.
        if (viewModel.uiState.getValue() != null) {
            return;
        }
        // The first navArgs read parses the bundle. The second read returns the same parsed args.
        PaymentDetails paymentDetails = ((PaymentQrFragmentArgs)this.navArgs.getValue()).details;
        SubmitNewPayment submitRequest = ((PaymentQrFragmentArgs)this.navArgs.getValue()).submitRequest;
        BigDecimal paymentAmount = paymentDetails.getPaymentAmount();
        // bill amount per unit of the payment currency
        BigDecimal exchangeRate = paymentAmount == null ? null
                : paymentDetails.getBillAmount().multiply(BigDecimal.ONE.divide(paymentAmount, 8, RoundingMode.HALF_UP));
        MutableLiveData<PaymentQrViewData> qrData = viewModel.uiState;
        // Details built without a full name (stored defaults) fall back to the short name, so the
        // URI never starts with "null:".
        String fullName = submitRequest.getPaymentCurrency().incomplete() ? submitRequest.getPaymentCurrency().getName() : submitRequest.getPaymentCurrency().getFullName();
        String cryptoAddress = paymentDetails.getCryptoAddress();
        // The amount text depends on the payment type, so the same number can be written
        // differently in the URI.
        String amount = AmountFormatter.formatAmount(submitRequest.getPaymentType(), paymentDetails.getPaymentAmount());
        String paymentUri = fullName + ":" + cryptoAddress + "?amount=" + amount;
        // The whole URI, address included, goes to the debug log.
        Timber.d("GeneratePaymentQrUseCase, data: " + paymentUri);
        Object qrResult;
        // Stores either the configured encoder or a Result failure in qrResult. Any Throwable from
        // construction or setup is caught, so onCreate goes on and the countdown and polling still
        // start.
        try {
            QrEncoder encoder = new QrEncoder(paymentUri);
            qrResult = encoder;
            encoder.width = 500;
            encoder.height = 500;
            // Fixes the encoded size at 500 by 500 and the text encoding at UTF-8 before the
            // encoder is published in the view state.
            encoder.hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        } catch (Throwable throwable) {
            qrResult = ResultKt.createFailure(throwable);
        }
        // a failed encoding leaves the QR code empty
        QrEncoder qrEncoder = (QrEncoder) (!(qrResult instanceof Result.Failure) ? qrResult : null);
        // Setting uiState is what makes the early return at the top skip this whole setup when the
        // fragment is recreated.
        qrData.setValue(new PaymentQrViewData(paymentDetails, submitRequest, exchangeRate, qrEncoder));

        // Whole seconds left, with the remainder truncated. For example, 90,500 ms gives 90, and
        // take(1 + 90) emits 91 ticks, one per second. An expired payment counts from 0, so the
        // countdown shows 00:00 once instead of failing on a negative take.
        long secondsLeft = Math.max(0L, (paymentDetails.getExpirationTimeStamp() - System.currentTimeMillis()) / 1000);
        TimeUnit unit = TimeUnit.SECONDS;
        // Ticks start one second after subscription. CountdownMapper is given secondsLeft to turn
        // each tick into the value posted to the view model. The work runs on the countdown use
        // case's scheduler.
        Observable countdown = Observable.interval(1L, unit).take(1L + secondsLeft).map(new CountdownMapper(secondsLeft)).subscribeOn(viewModel.countdownUseCase.subscribeScheduler);
        // CountdownCallback with index 0 handles each tick and index 1 handles an error. Both are
        // delivered on the view model's observe scheduler.
        viewModel.disposables.add(countdown.observeOn(viewModel.observeScheduler).subscribe(new CountdownCallback(viewModel, 0), new CountdownCallback(viewModel, 1)));

        FrequencyCheckPaymentStatusUseCase frequencyCheck = viewModel.frequencyCheckPaymentStatusUseCase;
        // The polling lives with the other subscriptions, which end on a final payment status.
        CompositeDisposable statusDisposables = viewModel.disposables;
        // The attempt count and subject are reset here, so each new view model starts a new status
        // check.
        frequencyCheck.attempts = 0;
        frequencyCheck.subject = PublishSubject.create();
        // deadline: payment expiry, capped at 30 minutes from now
        long checkDeadline = Math.min(paymentDetails.getExpirationTimeStamp(), System.currentTimeMillis() + 1800000L);
        // Polls every 5 seconds until the deadline predicate ends the ticks. Errors are only
        // logged.
        statusDisposables.add(Observable.interval(5L, unit).takeUntil(new RepeatUntilPredicate(checkDeadline, 0)).subscribe(new FrequencyCheckConsumer(frequencyCheck, statusDisposables, paymentDetails), ErrorLogger.LOG_ERROR));
        Observable subject = frequencyCheck.subject;
        // The subject was set a few lines above, so this check only guards the field type.
        Intrinsics.checkNotNull(subject);
        // Status results come off the subject on the use case's scheduler and are delivered on the
        // view model's observe scheduler.
        Observable statusUpdates = subject.subscribeOn(frequencyCheck.subscribeScheduler).observeOn(viewModel.observeScheduler);
        // Each status result goes to PaymentStatusHandler wrapped in SuccessCallback. Errors go
        // through ResultCallback to ResultForwarder, with IgnoreErrorHandler as its error handler.
        Disposable disposable = statusUpdates.subscribe(new SuccessCallback(new PaymentStatusHandler(viewModel), 1), new ResultCallback(new ResultForwarder(viewModel), IgnoreErrorHandler.INSTANCE, 1));
        viewModel.disposables.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // getActivity can be null during teardown. In that case the brightness change is skipped
        // instead of throwing.
        FragmentActivity fragmentActivity = this.getActivity();
        if(fragmentActivity != null) {
            // Full brightness (1f) for as long as the fragment is resumed.
            CommonUtilsKt.setScreenBrightness(fragmentActivity, 1f);
        }
    }

    @Override
    public void onPause() {
        FragmentActivity fragmentActivity = this.getActivity();
        if(fragmentActivity != null) {
            // Restores the brightness level kept in the activity-level view model before
            // super.onPause runs, so it is undone on each pause that follows a raise in onResume.
            CommonUtilsKt.setScreenBrightness(fragmentActivity, this.getSharedViewModel().screenBrightness);
        }

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binding comes before the observers, as in the other payment screens.
        this.bindViewModel(this.getPaymentQrViewModel());
        View titleRoot = this.getView();
        ((TextView)(titleRoot == null ? null : titleRoot.findViewById(R.id.tvToolbarTitle))).setText(R.string.waiting_for_payment);
        View toolbarRoot = this.getView();
        NavigationUI.setupWithNavController((Toolbar)(toolbarRoot == null ? null : toolbarRoot.findViewById(R.id.toolbar)), this.getNavigator().navController);

        // uiState is already set by onCreate, so this observer gets the QR data as soon as the
        // view is started, both on the first show and after recreation.
        this.getPaymentQrViewModel().uiState.observe(this.getViewLifecycleOwner(), new PaymentQrObserver(this, 0));
        this.getPaymentQrViewModel().countdown.observe(this.getViewLifecycleOwner(), new PaymentQrObserver(this, 1));
        this.getPaymentQrViewModel().events.observe(this.getViewLifecycleOwner(), new PaymentQrObserver(this, 2));
    }

    /**
     * Supplies the arguments bundle to NavArgsLazy. It fails fast with the fragment named in the
     * message when no arguments were set.
     */
    private static final class ArgumentsBundleProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsBundleProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if(arguments == null) {
                StringBuilder builder = new StringBuilder("Fragment ");
                builder.append(this.fragment);
                builder.append(" has null arguments");
                throw new IllegalStateException(builder.toString());
            } else {
                return arguments;
            }
        }
    }

    /**
     * Resolves NewPaymentViewModel against the host activity, using a ViewModelStoreLazy built
     * from the activity. requireActivity throws if the fragment is not attached.
     */
    private final class SharedViewModelInitializer extends Lambda implements Function0 {
        SharedViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            FragmentActivity activity = PaymentQrFragment.this.requireActivity();
            ViewModelStoreLazy factory = new ViewModelStoreLazy(activity);
            return (NewPaymentViewModel) ViewModelResolver.resolve(activity, null, Reflection.getOrCreateKotlinClass(NewPaymentViewModel.class), factory, null);
        }
    }

    /**
     * Resolves PaymentQrViewModel for this fragment through the ViewModelStoreLookup given as
     * ownerLookup, so the instance and its disposables survive recreation in the fragment's store.
     */
    private static final class PaymentQrViewModelResolver extends Lambda implements Function0 {
        public final ComponentCallbacks owner;
        public final Function0 ownerLookup;

        public PaymentQrViewModelResolver(ComponentCallbacks owner, ValueSource qualifier, Function0 ownerLookup, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.ownerLookup = ownerLookup;
        }

        @Override
        public Object invoke() {
            ComponentCallbacks owner = this.owner;
            return ViewModelResolver.resolve(owner, null, Reflection.getOrCreateKotlinClass(PaymentQrViewModel.class), this.ownerLookup, null);
        }
    }
}
