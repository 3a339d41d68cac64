/*
 * Checks both arguments for null, then resolves SubmitNewPaymentUseCase by class and the scheduler
 * under "observeScheduler" from the receiving ec.Scope. It returns a new NewPaymentViewModel built
 * from the two in that order. The second argument goes unused after its check.
 */
package app.module2;

import newpayment.NewPaymentViewModel;
import app.payment.usecase.SubmitNewPaymentUseCase;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class NewPaymentViewModelFactory extends Lambda implements Function2 {
    public final static NewPaymentViewModelFactory INSTANCE = new NewPaymentViewModelFactory();
    public NewPaymentViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        SubmitNewPaymentUseCase submitNewPaymentUseCase = (SubmitNewPaymentUseCase) scope.get(Reflection.getOrCreateKotlinClass(SubmitNewPaymentUseCase.class), null, null);
        // Uses the same qualifier string as every other scheduler lookup in these factories.
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        return new NewPaymentViewModel(submitNewPaymentUseCase,scheduler);
    }
}
