/*
 * Holds the state of a new payment and submits it: currencies, their types, settings, amount and
 * tip are set on the view model, then submitPayment builds a request, validates it, runs the
 * create-payment chain on the use case's scheduler and observes it on the injected one. The
 * outcome is posted to paymentResults as an EstimateState. Loading is set synchronously at the
 * start, while success and error arrive later through postValue. Status updates from the same call
 * are passed to handleStatus.
 */
package newpayment;

import androidx.lifecycle.MutableLiveData;

import app.common.SingleEventLiveData;
import app.payment.usecase.CreatePaymentFunction;
import app.payment.usecase.SubmitNewPaymentUseCase;

import app.base.BaseViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import mapper.PaymentMapper;

import payment.model.DomainError;
import payment.model.EstimateState;
import payment.model.PaymentStatus;
import payment.model.Tip;
import payment.model.CurrencySettings;

import timber.log.Timber;

import java.math.BigDecimal;
import java.util.Objects;

public final class NewPaymentViewModel extends BaseViewModel {
    public CurrencyDetails billCurrency;
    public CurrencyDetails paymentCurrency;
    public CurrencySettings settings;
    public CurrencyType billCurrencyType;
    public CurrencyType paymentCurrencyType;
    public BigDecimal amount;
    public final Scheduler observeScheduler;
    public final SubmitNewPaymentUseCase submitNewPaymentUseCase;
    /**
     * Starts at EstimateIdle so observers get a defined state before any submit.
     */
    public final MutableLiveData paymentResults = new MutableLiveData(EstimateState.EstimateIdle.INSTANCE);
    public final SingleEventLiveData loadingEvents = new SingleEventLiveData();
    public final SingleEventLiveData errorEvents = new SingleEventLiveData();
    // The payment QR screen reports the end of the payment through these two names.
    public final SingleEventLiveData paymentCompleted = loadingEvents;
    public final SingleEventLiveData paymentError = errorEvents;
    public Tip tip = Tip.NoTip.INSTANCE;
    /**
     * Defaults to 1.0, the top of the window brightness range.
     */
    public float screenBrightness = 1.0F;

    public NewPaymentViewModel(SubmitNewPaymentUseCase validatePaymentUseCase, Scheduler scheduler) {
        super();
        Intrinsics.checkNotNullParameter(validatePaymentUseCase, "submitNewPaymentUseCase");
        Intrinsics.checkNotNullParameter(scheduler, "observeScheduler");
        this.submitNewPaymentUseCase=(validatePaymentUseCase);
        this.observeScheduler=(scheduler);
    }

    /**
     * Reading the amount before it is set throws UninitializedPropertyAccessException rather than
     * returning null.
     */
    public final BigDecimal getAmount() {
        BigDecimal amount = this.amount;
        if (amount == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amount");
            throw null;
        }
        return amount;
    }

    public final void submitPayment() {
        // setValue updates at once and must be called from the main thread; the later results use
        // postValue, which works from any thread.
        paymentResults.setValue(EstimateState.EstimateLoading.INSTANCE);
        CurrencyDetails currencyDetails = this.billCurrency;
        CurrencyDetails paymentCurrency = this.paymentCurrency;
        Single errorSingle;
        Single dataCall;
        // Both currencies and paymentCurrencyType must be set before submitting; a null currency
        // fails here and an unset type throws just below.
        Intrinsics.checkNotNull(currencyDetails);
        Intrinsics.checkNotNull(paymentCurrency);
        CurrencyType currencyType = this.paymentCurrencyType;
        if (currencyType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentCurrencyType");
            throw null;
        }
        // A percent tip scales the amount, any other tip is taken as a fixed sum: with amount 20
        // and a percent tip of 0.15 the tip is 3.00 and the total 23.00; with a fixed tip of 2 the
        // total is 22.
        BigDecimal tipAmount = this.tip instanceof Tip.PercentTip ? this.getAmount().multiply(this.tip.amount) : this.tip.amount;
        SubmitNewPayment paymentPayload = new SubmitNewPayment(currencyDetails, paymentCurrency, currencyType, this.settings, this.getAmount(), tipAmount, this.getAmount().add(tipAmount));

        SubmitNewPaymentUseCase useCase= submitNewPaymentUseCase;

        Objects.requireNonNull(useCase);
        Intrinsics.checkNotNullParameter(paymentPayload, "submitNewPayment");
        // Validation runs synchronously on the caller's thread with the total including the tip,
        // passed as a string; only its success leads to createPayment.
        EstimateState<BigDecimal> validationResult = useCase.validateAmountSettingsUseCase.validate(paymentPayload.getAmountWithTip().toString(), paymentPayload.getPaymentType(), paymentPayload.getSettings());

        if (validationResult instanceof EstimateState.EstimateSuccess) {
            // One holder is passed to both flatMap steps, letting them share a value across the
            // chain.
            Ref.ObjectRef<String> ref=new Ref.ObjectRef<>();
            ref.element=("");
            dataCall=useCase.dataRepository.createPayment(paymentPayload.getBillCurrency(), paymentPayload.getPaymentCurrency(), paymentPayload.getAmountWithTip())
                    .flatMap(new CreatePaymentFunction(ref, useCase, paymentPayload))
                    .flatMap(new PaymentMapper(useCase, ref));
        } else {
            if (validationResult instanceof EstimateState.EstimateError) {
                errorSingle = Single.error(((EstimateState.EstimateError)validationResult).getThrowable());
                Intrinsics.checkNotNullExpressionValue(errorSingle, "error(validationResults.throwable)");
            } else {
                // States other than success or error, such as idle or loading, turn into a
                // MissingValue error.
                errorSingle = Single.error(DomainError.MissingValue.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(errorSingle, "error(DomainError.MissingValue)");
            }
            dataCall = errorSingle;
        }

        // Work is subscribed on the use case's scheduler and results are observed on the injected
        // one, so the callbacks below run on observeScheduler.
        dataCall=dataCall.subscribeOn(useCase.subscribeScheduler);
        Intrinsics.checkNotNullExpressionValue(dataCall, "dataCall.subscribeOn(subscribeScheduler)");

        Single observable = dataCall.observeOn(observeScheduler);
        Function1<PaymentDetails, Unit> onSuccess = new Function1<PaymentDetails, Unit>() {
            public final Unit invoke(PaymentDetails details) {
                NewPaymentViewModel.this.paymentResults.postValue(new EstimateState.EstimateSuccess<>(new Pair<>(details, paymentPayload)));
                return Unit.INSTANCE;
            }

        };
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object obj) {
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                Timber.Forest.e(error, "Submit new payment error", new Object[0]);
                NewPaymentViewModel.this.paymentResults.postValue(new EstimateState.EstimateError(error));
                return Unit.INSTANCE;
            }
        };

        Function1<PaymentStatus, Unit> onStatus = new Function1<PaymentStatus, Unit>() {

            public final Unit invoke(PaymentStatus it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NewPaymentViewModel.this.handleStatus(it);
                return Unit.INSTANCE;
            }
        };
        // The subscription is kept through addDisposable; success posts the details paired with
        // the request, errors are logged and posted as EstimateError, and statuses go to
        // handleStatus.
        addDisposable(ui.support.CommonUtilsKt.subscribeSingle(observable, onSuccess, onError, onStatus));
    }
}
