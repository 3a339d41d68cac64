/*
 * Produces a new GetCurrenciesSettingsUseCase whenever its factory binding is resolved, assembling
 * it from three scope lookups.
 */
package app.injection;

import app.payment.PaymentService;
import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesSettingsUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for GetCurrenciesSettingsUseCase. It takes PaymentService, PosSettings and the Scheduler
 * qualified as "subscribeScheduler", in that constructor order.
 */
public final class GetCurrenciesSettingsUseCaseDefinition extends Lambda implements Function2 {
    public static final GetCurrenciesSettingsUseCaseDefinition instance = new GetCurrenciesSettingsUseCaseDefinition();

    public GetCurrenciesSettingsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the Scheduler lookup carries a qualifier; PaymentService and PosSettings resolve by
        // class. The lookups run left to right, so a failure on PaymentService stops the call
        // before PosSettings or the Scheduler is requested.
        return new GetCurrenciesSettingsUseCase((PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
