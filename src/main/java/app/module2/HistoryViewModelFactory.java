/*
 * Resolves GetHistoryUseCase by class and the scheduler under "observeScheduler" from the
 * receiving ec.Scope, then returns a new HistoryViewModel that takes them in that order. Both
 * arguments are checked for null before any lookup, and the second has no other use.
 */
package app.module2;

import app.payment.usecase.GetHistoryUseCase;
import app.history.HistoryViewModel;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Builds HistoryViewModel from the store details use case and the "observeScheduler"
 * scheduler.
 */
public final class HistoryViewModelFactory extends Lambda implements Function2 {
    public final static HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();
     public HistoryViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        // The check comes after the cast, so a receiver of another type fails with
        // ClassCastException before reaching it.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        GetHistoryUseCase getHistoryUseCase = (GetHistoryUseCase)scope.get(Reflection.getOrCreateKotlinClass(GetHistoryUseCase.class), null, null);
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler)scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), ModuleDsl.named("observeScheduler"), null);
        return new HistoryViewModel(getHistoryUseCase, scheduler);
    }
}
