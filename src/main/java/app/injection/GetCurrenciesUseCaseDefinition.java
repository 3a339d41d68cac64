/*
 * Builds a GetCurrenciesUseCase from PaymentService, PosSettings and the named Scheduler each time
 * its factory binding resolves.
 */
package app.injection;

import app.payment.PaymentService;
import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for GetCurrenciesUseCase. Both store factories resolve it, so each store gets its
 * own new instance.
 */
public final class GetCurrenciesUseCaseDefinition extends Lambda implements Function2 {
    public static final GetCurrenciesUseCaseDefinition instance = new GetCurrenciesUseCaseDefinition();

    public GetCurrenciesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any input added to or removed from this constructor changes the work that both store
        // factories trigger, because each of their calls also runs these lookups.
        return new GetCurrenciesUseCase((PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
