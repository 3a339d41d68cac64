/*
 * View model for the custom tip screen. It takes its amount entry, validation and currency
 * behaviour from AmountViewModel and passes its five dependencies straight through. It adds
 * tipAmount, which carries the chosen BigDecimal tip.
 */
package app.newpayment.customtip;

import app.common.SingleEventLiveData;
import app.amount.AmountViewModel;
import app.payment.usecase.GetCurrenciesSettingsUseCase;

import app.validation.ValidateAmountInputUseCase;
import app.validation.ValidateAmountSettingsUseCase;
import app.session.GetBillCurrencyUseCase;
import io.reactivex.Scheduler;

import java.math.BigDecimal;

    public final class CustomTipViewModel extends AmountViewModel {
        /**
         * CustomTipViewClickListener posts to this when the current state is a successful estimate
         * with a non-null amount.
         */
        public final SingleEventLiveData<BigDecimal> tipAmount = new SingleEventLiveData<>();

        public CustomTipViewModel(GetCurrenciesSettingsUseCase getCurrenciesSettingsUseCase, ValidateAmountInputUseCase validateAmountInputUseCase, ValidateAmountSettingsUseCase validateAmountSettingsUseCase, GetBillCurrencyUseCase getBillCurrencyUseCase, Scheduler observeScheduler) {
            super(getCurrenciesSettingsUseCase, validateAmountInputUseCase, validateAmountSettingsUseCase, getBillCurrencyUseCase, observeScheduler);
        }
    }
