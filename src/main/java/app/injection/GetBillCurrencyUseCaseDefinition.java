/*
 * Creates a GetBillCurrencyUseCase for each factory resolution, resolving three inputs from the
 * calling scope.
 */
package app.injection;

import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;
import app.session.GetBillCurrencyUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for GetBillCurrencyUseCase. It takes the same three inputs, in the same order, as the
 * ModuleStore factory.
 */
public final class GetBillCurrencyUseCaseDefinition extends Lambda implements Function2 {
    public static final GetBillCurrencyUseCaseDefinition instance = new GetBillCurrencyUseCaseDefinition();

    public GetBillCurrencyUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first lookup runs GetCurrenciesUseCase's own factory, which resolves PaymentService,
        // PosSettings and the Scheduler in turn. One call here therefore asks for PosSettings
        // twice and receives the singleton Scheduler both times.
        return new GetBillCurrencyUseCase((GetCurrenciesUseCase) factory.get(Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, null), (PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
