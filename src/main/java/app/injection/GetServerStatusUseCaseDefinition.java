/*
 * Constructs a GetServerStatusUseCase each time its factory binding is resolved, drawing both
 * inputs from the calling scope.
 */
package app.injection;

import app.payment.PaymentService;
import app.payment.usecase.GetServerStatusUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for GetServerStatusUseCase. It takes PaymentService and the Scheduler qualified as
 * "subscribeScheduler". PosSettings is not needed here.
 */
public final class GetServerStatusUseCaseDefinition extends Lambda implements Function2 {
    public static final GetServerStatusUseCaseDefinition instance = new GetServerStatusUseCaseDefinition();

    public GetServerStatusUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in constructor order, PaymentService and then the Scheduler. The Scheduler
        // request must keep its name, because the module stores no unqualified Scheduler binding.
        return new GetServerStatusUseCase((PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
