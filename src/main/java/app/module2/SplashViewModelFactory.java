/*
 * Checks both arguments for null, then resolves the settings by class and the scheduler under the
 * "observeScheduler" qualifier from the receiving ec.Scope. It passes them, in that order, to a
 * new SplashViewModel. A receiver that is not an ec.Scope fails at the cast before the checks run.
 */
package app.module2;

import app.payment.PosSettings;

import startup.SplashViewModel;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Builds SplashViewModel from the settings and the "observeScheduler" scheduler.
 */
public final class SplashViewModelFactory extends Lambda implements Function2 {
    /**
     * The factory holds no state, so one shared instance serves every call.
     */
    public final static SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    public SplashViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        PosSettings posSettings = (PosSettings) scope.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null);
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), ModuleDsl.named("observeScheduler"), null);
        return new SplashViewModel(posSettings, scheduler);
    }
}
