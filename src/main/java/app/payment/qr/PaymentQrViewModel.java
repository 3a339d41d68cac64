/*
 * State holder for the payment QR screen: it exposes the countdown, the view data and one-shot
 * outcome events as LiveData, and keeps the use cases and the observe scheduler passed to it.
 * Callbacks such as CountdownCallback and PaymentStatusHandler write countdown and events, and the
 * status handler disposes its disposables on a final payment state.
 */
package app.payment.qr;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.common.SingleEventLiveData;

import app.qr.FrequencyCheckPaymentStatusUseCase;
import app.qr.CountdownUseCase;
import app.qr.GeneratePaymentQrUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import payment.model.EstimateState;
import payment.model.PaymentQrViewData;

public final class PaymentQrViewModel extends BaseViewModel {
    public final CountdownUseCase countdownUseCase;
    public final MutableLiveData<Long> countdown = new MutableLiveData<>();
    /**
     * Once disposed it stays disposed, so any subscription added to it afterwards is disposed at
     * once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Outcome events arrive here through postValue, so they may be sent from any thread.
     */
    public final SingleEventLiveData<EstimateState<Unit>> events = new SingleEventLiveData<>();
    public final FrequencyCheckPaymentStatusUseCase frequencyCheckPaymentStatusUseCase;
    public final GeneratePaymentQrUseCase generatePaymentQrUseCase;
    public final Scheduler observeScheduler;
    public final MutableLiveData<PaymentQrViewData> uiState = new MutableLiveData<>();

    public PaymentQrViewModel(GeneratePaymentQrUseCase generatePaymentQrUseCase, CountdownUseCase countdownUseCase, FrequencyCheckPaymentStatusUseCase frequencyCheckPaymentStatusUseCase, Scheduler observeScheduler) {
        Intrinsics.checkNotNullParameter(generatePaymentQrUseCase, "generatePaymentQrUseCase");
        Intrinsics.checkNotNullParameter(countdownUseCase, "countdownUseCase");
        Intrinsics.checkNotNullParameter(frequencyCheckPaymentStatusUseCase, "frequencyCheckPaymentStatusUseCase");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        this.generatePaymentQrUseCase = generatePaymentQrUseCase;
        this.countdownUseCase = countdownUseCase;
        this.frequencyCheckPaymentStatusUseCase = frequencyCheckPaymentStatusUseCase;
        this.observeScheduler = observeScheduler;
        // Registers the composite with BaseViewModel through addDisposable once, in the
        // constructor, before any subscription is added to it.
        addDisposable(this.disposables);
    }

}
