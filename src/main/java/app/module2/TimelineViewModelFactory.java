/*
 * Resolves the settings, the currencies use case and the "observeScheduler" scheduler from the
 * receiving ec.Scope, then returns a new FilterableCurrencyViewModel. It builds the same object as
 * FilterableCurrencyViewModelFactory. Unlike that class, it rejects a null receiver or second
 * argument before any lookup instead of failing later at scope.get.
 */
package app.module2;

import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.newpayment.billcurrency.FilterableCurrencyViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Builds FilterableCurrencyViewModel, as FilterableCurrencyViewModelFactory does; the module binds that
 * class through FilterableCurrencyViewModelFactory, as both bill currency screens ask for it.
 */
public final class TimelineViewModelFactory extends Lambda implements Function2 {
   public final static TimelineViewModelFactory INSTANCE = new TimelineViewModelFactory();
   public TimelineViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        // The checks come after the cast, so a receiver of another type throws ClassCastException
        // before reaching them.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups run in the same order the constructor takes the values.
        PosSettings posSettings =(PosSettings)scope.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null);
        GetCurrenciesUseCase getCurrenciesUseCase = (GetCurrenciesUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, null);
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler)scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), ModuleDsl.named("observeScheduler"), null);
        // Constructor order is settings, use case, scheduler.
        return new FilterableCurrencyViewModel(posSettings, getCurrenciesUseCase, scheduler);
    }
}
