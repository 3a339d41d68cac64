package app.tip;

import androidx.lifecycle.p_2;

import base.BaseViewModel;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import app.common.SingleEventLiveData;

import j9.t_2;

import java.math.BigDecimal;
import java.util.List;

import payment.model.EstimateState;
import payment.model.Tip;
import payment.model.TipButtonData;

import app.payment.usecase.GetTipsUseCase;
import app.payment.usecase.LoadMarketsUseCase;

/**
 * Holds tip buttons, estimate state and one-shot events for the tip screen.
 */
public final class TipViewModel extends BaseViewModel {
    public BigDecimal amount;
    public final p_2<List<TipButtonData>> tips;
    public final p_2<String> errorText;
    /**
     * One-shot streams, so a tip choice or dismissal is not re-delivered to a recreated view.
     */
    public final SingleEventLiveData<Tip> customTipEvent;
    public final p_2<EstimateState<ja.h_2<CurrencyDetails, BigDecimal>>> estimateState;
    public final GetTipsUseCase tipsUseCase;
    public final LoadMarketsUseCase estimateUseCase;
    public final t_2 observeScheduler;
    public final SingleEventLiveData<ja.p_2> dismissEvent;
    public CurrencyDetails selectedCurrency;
    /**
     * Stays null until assigned; estimates read it and fail while it is unset.
     */
    public CurrencyDetails payment;

    public TipViewModel(GetTipsUseCase getTipsUseCase, LoadMarketsUseCase estimatePaymentUseCase, t_2 observeScheduler) {
        this.tipsUseCase = getTipsUseCase;
        this.estimateUseCase = estimatePaymentUseCase;
        this.observeScheduler = observeScheduler;
        this.errorText = new p_2<>();
        this.tips = new p_2<>();
        this.customTipEvent = new SingleEventLiveData<>();
        this.dismissEvent = new SingleEventLiveData<>();
        this.estimateState = new p_2<>();
    }
}
