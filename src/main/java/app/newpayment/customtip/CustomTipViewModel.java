package app.newpayment.customtip;

import app.common.SingleEventLiveData;
import app.amount.AmountViewModel;
import app.payment.usecase.LoadUserCurrenciesUseCase;

import validation.ValidateAmountInputUseCase;
import validation.ValidateAmountSettingsUseCase;
import billcurrency.GetBillCurrencyUseCase;
import j9.t_2;

import java.math.BigDecimal;

    public final class CustomTipViewModel extends AmountViewModel {
        /**
         * A single-event holder, so a chosen tip amount is meant to be handled once and not
         * replayed when observers attach again.
         */
        public final SingleEventLiveData<BigDecimal> tipAmount = new SingleEventLiveData<>();

        /**
         * Adds nothing to AmountViewModel beyond the tipAmount event; every dependency goes to the
         * parent.
         */
        public CustomTipViewModel(LoadUserCurrenciesUseCase getCurrenciesSettingsUseCase, ValidateAmountInputUseCase validateAmountInputUseCase, ValidateAmountSettingsUseCase validateAmountSettingsUseCase, GetBillCurrencyUseCase getBillCurrencyUseCase, t_2 observeScheduler) {
            super(getCurrenciesSettingsUseCase, validateAmountInputUseCase, validateAmountSettingsUseCase, getBillCurrencyUseCase, observeScheduler);
        }
    }
