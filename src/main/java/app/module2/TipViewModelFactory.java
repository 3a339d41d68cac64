/*
 * Definition function for TipViewModel. Invoked with the resolving scope as receiver, it resolves
 * the tips and estimate use cases by class, with no qualifier or parameters. It also resolves the
 * scheduler by name and passes the three in constructor order. The second argument is never read.
 */
package app.module2;

import app.payment.usecase.GetTipsUseCase;
import app.payment.usecase.EstimatePaymentUseCase;
import app.tip.TipViewModel;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

public final class TipViewModelFactory extends Lambda implements Function2 {
    public final static TipViewModelFactory INSTANCE = new TipViewModelFactory();

     public TipViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        GetTipsUseCase getTipsUseCase = (GetTipsUseCase) scope.get(Reflection.getOrCreateKotlinClass(GetTipsUseCase.class), null, null);
        EstimatePaymentUseCase estimatePaymentUseCase = (EstimatePaymentUseCase) scope.get(Reflection.getOrCreateKotlinClass(EstimatePaymentUseCase.class), null, null);
        // The string must match the name the scheduler was declared under, or this lookup fails.
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        return new TipViewModel(getTipsUseCase,estimatePaymentUseCase,scheduler);
    }
}
