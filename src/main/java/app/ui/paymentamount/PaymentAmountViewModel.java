/*
 * Amount screen view model. It adds three single-event channels to AmountViewModel. The click
 * handlers set currencyPickerEvent when the currency field is tapped. The confirm handler sets
 * amountChangeEvent and then navigationEvent. Everything else, including amountState,
 * confirmState, selectedDetails and selectedCurrency, comes from the base class.
 */
package app.ui.paymentamount;

import app.amount.AmountViewModel;
import app.common.SingleEventLiveData;
import payment.model.CurrencySettings;
import app.payment.usecase.GetCurrenciesSettingsUseCase;
import app.session.GetBillCurrencyUseCase;
import app.validation.ValidateAmountSettingsUseCase;
import app.validation.ValidateAmountInputUseCase;

import io.reactivex.Scheduler;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PaymentAmountViewModel extends AmountViewModel {
    /**
     * Holds the currency shown when the picker is opened; it is set only while confirmState is a
     * success.
     */
    public final SingleEventLiveData<CurrencyDetails> currencyPickerEvent = new SingleEventLiveData();
    /**
     * Carries no data; it only signals the move to the confirm payment currency screen.
     */
    public final SingleEventLiveData<Unit> navigationEvent = new SingleEventLiveData();
    /**
     * Holds amount, bill currency and settings in that order; the settings part may be null
     * because selectedCurrency is passed as is.
     */
    public final SingleEventLiveData<Triple<BigDecimal, CurrencyDetails, CurrencySettings>> amountChangeEvent = new SingleEventLiveData();

    public PaymentAmountViewModel(GetCurrenciesSettingsUseCase getCurrenciesSettingsUseCase, ValidateAmountInputUseCase validateAmountInputUseCase, ValidateAmountSettingsUseCase validateAmountSettingsUseCase, GetBillCurrencyUseCase getBillCurrencyUseCase, Scheduler observeScheduler) {
        // Java requires the super call first, so the base class receives these arguments before
        // the null checks below run.
        super(getCurrenciesSettingsUseCase, validateAmountInputUseCase, validateAmountSettingsUseCase, getBillCurrencyUseCase, observeScheduler);
        // These checks fail on a null argument only after the base constructor has already
        // accepted it.
        Intrinsics.checkNotNullParameter(getCurrenciesSettingsUseCase, "getCurrenciesSettingsUseCase");
        Intrinsics.checkNotNullParameter(validateAmountInputUseCase, "validateAmountInputUseCase");
        Intrinsics.checkNotNullParameter(validateAmountSettingsUseCase, "validateAmountSettingsUseCase");
        Intrinsics.checkNotNullParameter(getBillCurrencyUseCase, "getBillCurrencyUseCase");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
    }
}
