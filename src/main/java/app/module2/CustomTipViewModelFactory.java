/*
 * Resolves four use cases from the receiving ec.Scope by class alone, plus a Scheduler under the
 * "observeScheduler" qualifier, and passes all five to a new CustomTipViewModel. Neither argument
 * is checked for null, so a null receiver passes the cast and fails only at the first scope.get
 * call. The second argument is never read.
 */
package app.module2;

import app.newpayment.customtip.CustomTipViewModel;
import app.payment.usecase.GetCurrenciesSettingsUseCase;
import app.session.GetBillCurrencyUseCase;
import app.validation.ValidateAmountSettingsUseCase;
import app.validation.ValidateAmountInputUseCase;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds CustomTipViewModel; its dependencies and their order match those of the payment amount
 * view model.
 */
public final class CustomTipViewModelFactory extends Lambda implements Function2 {
   public final static CustomTipViewModelFactory INSTANCE = new CustomTipViewModelFactory();
    public CustomTipViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        // The lookups run one after another, so once one of them throws, the later ones are never
        // attempted.
        GetCurrenciesSettingsUseCase getCurrenciesSettingsUseCase = (GetCurrenciesSettingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetCurrenciesSettingsUseCase.class), null, null);
        ValidateAmountInputUseCase validateAmountInputUseCase = (ValidateAmountInputUseCase) scope.get(Reflection.getOrCreateKotlinClass(ValidateAmountInputUseCase.class), null, null);
        ValidateAmountSettingsUseCase validateAmountSettingsUseCase = (ValidateAmountSettingsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ValidateAmountSettingsUseCase.class), null, null);
        GetBillCurrencyUseCase getBillCurrencyUseCase = (GetBillCurrencyUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetBillCurrencyUseCase.class), null, null);
        // The scheduler is the only dependency looked up with a qualifier, and every factory here
        // that takes a scheduler uses this same name string.
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), ModuleDsl.named("observeScheduler"), null);
        // The constructor takes the bill currency use case fourth, just before the scheduler.
        return new CustomTipViewModel(getCurrenciesSettingsUseCase,validateAmountInputUseCase,validateAmountSettingsUseCase,getBillCurrencyUseCase,scheduler);
    }
}
