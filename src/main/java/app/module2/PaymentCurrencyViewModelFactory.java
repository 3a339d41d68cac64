/*
 * Resolves the currencies use case, the settings and the "observeScheduler" scheduler from the
 * receiving ec.Scope, then returns a new PaymentCurrencyViewModel; neither argument is checked for
 * null.
 */
package app.module2;

import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;
import payment.ui.PaymentCurrencyViewModel;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class PaymentCurrencyViewModelFactory extends Lambda implements Function2 {
    public final static PaymentCurrencyViewModelFactory INSTANCE = new PaymentCurrencyViewModelFactory();
     public PaymentCurrencyViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        GetCurrenciesUseCase getCurrenciesUseCase=  (GetCurrenciesUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, null);
        PosSettings posSettings = (PosSettings) scope.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null);
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        // The arguments go in as use case, scheduler, settings, matching
        // DefaultPaymentViewModelFactory, even though settings was looked up second.
        return new PaymentCurrencyViewModel(getCurrenciesUseCase,scheduler,posSettings);
    }
}
