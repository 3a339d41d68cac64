/*
 * A shared function object that resolves the settings and the currencies use case from the
 * receiving ec.Scope, then returns a new FilterableCurrencyViewModel built in lookup order. It
 * makes the same calls as TimelineViewModelFactory but without that class's null checks on both
 * arguments, so a null receiver fails only at the first scope.get.
 */
package app.module2;

import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;
import app.newpayment.billcurrency.FilterableCurrencyViewModel;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds FilterableCurrencyViewModel; the scheduler comes from the "observeScheduler" qualifier.
 */
public final class FilterableCurrencyViewModelFactory extends Lambda implements Function2 {
    /**
     * The factory holds no state, so this single instance can serve every call.
     */
    public final static FilterableCurrencyViewModelFactory INSTANCE = new FilterableCurrencyViewModelFactory();
     public FilterableCurrencyViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        PosSettings posSettings = (PosSettings) scope.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null);
        GetCurrenciesUseCase getCurrenciesUseCase=  (GetCurrenciesUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, null);
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        return new FilterableCurrencyViewModel(posSettings,getCurrenciesUseCase,scheduler);
    }
}
