/*
 * Resolves the settings, the currencies use case and the "observeScheduler" scheduler from the
 * receiving ec.Scope, then returns a new DefaultPaymentViewModel. Neither argument is checked for
 * null, and the second is never read.
 */
package app.module2;

import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;
import app.ui.payment.DefaultPaymentViewModel;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class DefaultPaymentViewModelFactory extends Lambda implements Function2 {

    public final static DefaultPaymentViewModelFactory INSTANCE = new DefaultPaymentViewModelFactory();
    public DefaultPaymentViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        PosSettings posSettings = (PosSettings) scope.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null);
        GetCurrenciesUseCase getCurrenciesUseCase=  (GetCurrenciesUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, null);
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        // The constructor order is use case, scheduler, settings, which differs from the lookup
        // order; PaymentCurrencyViewModelFactory passes the same order.
        return new DefaultPaymentViewModel(getCurrenciesUseCase,scheduler,posSettings);
    }
}
