/*
 * Constructs a FrequencyCheckPaymentStatusUseCase for each factory resolution from two lookups in
 * the calling scope.
 */
package app.injection;

import app.payment.PaymentService;
import app.qr.FrequencyCheckPaymentStatusUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for FrequencyCheckPaymentStatusUseCase, built from PaymentService and the qualified Scheduler.
 */
public final class FrequencyCheckPaymentStatusUseCaseDefinition extends Lambda implements Function2 {
    public static final FrequencyCheckPaymentStatusUseCaseDefinition instance = new FrequencyCheckPaymentStatusUseCaseDefinition();

    public FrequencyCheckPaymentStatusUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // The scope is checked before the parameters holder, and a null in either throws before
        // any lookup runs.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookups follow constructor order, PaymentService first and then the Scheduler. The
        // Scheduler is found only by Scheduler.class combined with the name the module registered
        // it under.
        return new FrequencyCheckPaymentStatusUseCase((PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
