/*
 * Creates a GetHistoryUseCase for each factory resolution from three lookups in the calling scope.
 */
package app.injection;

import app.payment.PaymentService;
import app.payment.PosSettings;
import app.payment.usecase.GetHistoryUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for GetHistoryUseCase. It takes PaymentService, PosSettings and the Scheduler
 * qualified as "subscribeScheduler", in that constructor order.
 */
public final class GetHistoryUseCaseDefinition extends Lambda implements Function2 {
    public static final GetHistoryUseCaseDefinition instance = new GetHistoryUseCaseDefinition();

    public GetHistoryUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentService and PosSettings use a null qualifier, matching keys indexed without one.
        // The Scheduler comes from the single key built with the "subscribeScheduler" name, so
        // every GetHistoryUseCase shares one Scheduler instance.
        return new GetHistoryUseCase((PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
