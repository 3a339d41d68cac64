/*
 * Holds the tip screen's state. load stores the bill amount and currencies, then synchronously
 * publishes the formatted amount and the preset tip buttons. It then starts an asynchronous
 * estimate of the bill in the payment currency, whose results arrive through
 * EstimateSuccessHandler, EstimateErrorHandler and StatusForwarder. customTipEvent and
 * dismissEvent are posted by the tip fragment's callbacks.
 */
package app.tip;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import app.common.SingleEventLiveData;

import io.reactivex.Scheduler;

import app.format.AmountFormatter;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import java.math.BigDecimal;
import java.util.List;

import payment.model.EstimateState;
import payment.model.Tip;
import payment.model.TipButtonData;

import app.payment.usecase.GetTipsUseCase;
import app.payment.usecase.EstimatePaymentUseCase;

import ui.support.CommonUtilsKt;

public final class TipViewModel extends BaseViewModel {
    public BigDecimal amount;
    public final MutableLiveData<List<TipButtonData>> tips;
    public final MutableLiveData<String> amountText;
    public final SingleEventLiveData<Tip> customTipEvent;
    public final MutableLiveData<EstimateState<kotlin.Pair<CurrencyDetails, BigDecimal>>> estimateState;
    public final GetTipsUseCase tipsUseCase;
    public final EstimatePaymentUseCase estimateUseCase;
    public final Scheduler observeScheduler;
    public final SingleEventLiveData<kotlin.Unit> dismissEvent;
    public CurrencyDetails selectedCurrency;
    /**
     * The payment currency; EstimateSuccessHandler reads it and throws if it is still null.
     */
    public CurrencyDetails payment;

    public TipViewModel(GetTipsUseCase getTipsUseCase, EstimatePaymentUseCase estimatePaymentUseCase, Scheduler observeScheduler) {
        this.tipsUseCase = getTipsUseCase;
        this.estimateUseCase = estimatePaymentUseCase;
        this.observeScheduler = observeScheduler;
        this.amountText = new MutableLiveData<>();
        this.tips = new MutableLiveData<>();
        this.customTipEvent = new SingleEventLiveData<>();
        this.dismissEvent = new SingleEventLiveData<>();
        this.estimateState = new MutableLiveData<>();
    }

    /**
     * Shows the bill amount, the preset tips for it and its estimate in the payment currency.
     */
    public final void load(BigDecimal amount, CurrencyDetails billCurrency, CurrencyType billType, CurrencyDetails paymentCurrency) {
        // These fields are stored before the subscription starts, because the success handler
        // reads payment.
        this.amount = amount;
        this.selectedCurrency = billCurrency;
        this.payment = paymentCurrency;
        // amountText is the screen's only text stream; TipObserver shows it as the amount.
        amountText.setValue(AmountFormatter.formatAmountWithCurrency(billType, amount, billCurrency.getName()));
        tips.setValue(tipsUseCase.invoke(amount, billType, billCurrency.getName()));
        // Uses setValue, so load must run on the main thread. Loading is set before subscribing so
        // the progress bar shows before any result is posted.
        estimateState.setValue(EstimateState.EstimateLoading.INSTANCE);
        // Callbacks run on observeScheduler, and the returned disposable is handed to
        // BaseViewModel.addDisposable.
        addDisposable(CommonUtilsKt.subscribeSingle(estimateUseCase.invoke(billCurrency, paymentCurrency, amount).observeOn(observeScheduler),
                new EstimateSuccessHandler(this), new EstimateErrorHandler(this), new StatusForwarder(this)));
    }
}
