/*
 * Resolves the same five dependencies as CustomTipViewModelFactory from the receiving ec.Scope and
 * returns a new PaymentAmountViewModel; only the lookup order differs, with the bill currency use
 * case fetched first. Neither argument is checked for null, and the second is never read.
 */
package app.module2;

import app.payment.usecase.GetCurrenciesSettingsUseCase;
import app.session.GetBillCurrencyUseCase;
import app.ui.paymentamount.PaymentAmountViewModel;
import app.validation.ValidateAmountSettingsUseCase;
import app.validation.ValidateAmountInputUseCase;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class PaymentAmountViewModelFactory extends Lambda implements Function2 {

    public final static PaymentAmountViewModelFactory INSTANCE = new PaymentAmountViewModelFactory();
     public PaymentAmountViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        // The lookup order only decides which lookup runs first; the constructor call below alone
        // sets the argument order.
        GetBillCurrencyUseCase getBillCurrencyUseCase = (GetBillCurrencyUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetBillCurrencyUseCase.class), null, null);
        GetCurrenciesSettingsUseCase getCurrenciesSettingsUseCase = (GetCurrenciesSettingsUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetCurrenciesSettingsUseCase.class), null, null);
        ValidateAmountInputUseCase validateAmountInputUseCase = (ValidateAmountInputUseCase)scope.get(Reflection.getOrCreateKotlinClass(ValidateAmountInputUseCase.class), null, null);
        ValidateAmountSettingsUseCase validateAmountSettingsUseCase = (ValidateAmountSettingsUseCase)scope.get(Reflection.getOrCreateKotlinClass(ValidateAmountSettingsUseCase.class), null, null);
        // The scheduler is taken under the "observeScheduler" qualifier rather than by class
        // alone, as in each other factory here that takes a scheduler.
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        // The constructor takes the bill currency use case fourth, after the validation use cases, not first as
        // it was looked up.
        return new PaymentAmountViewModel(getCurrenciesSettingsUseCase,validateAmountInputUseCase,validateAmountSettingsUseCase,getBillCurrencyUseCase,scheduler);
    }
}
