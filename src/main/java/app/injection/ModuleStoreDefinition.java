/*
 * Assembles a ModuleStore whenever its factory binding is resolved, taking three inputs from the
 * calling scope.
 */
package app.injection;

import app.payment.PosSettings;
import app.payment.usecase.GetCurrenciesUseCase;
import app.session.ModuleStore;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for ModuleStore. It builds a GetCurrenciesUseCase through that class's own
 * factory, so each ModuleStore gets its own instance.
 */
public final class ModuleStoreDefinition extends Lambda implements Function2 {
    public static final ModuleStoreDefinition instance = new ModuleStoreDefinition();

    public ModuleStoreDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace of one call: the GetCurrenciesUseCase lookup runs that factory, which resolves
        // PaymentService, PosSettings and the Scheduler. Control then returns here to resolve
        // PosSettings and the Scheduler again. Because the Scheduler binding is a singleton, both
        // Scheduler lookups yield one instance.
        return new ModuleStore((GetCurrenciesUseCase) factory.get(Reflection.getOrCreateKotlinClass(GetCurrenciesUseCase.class), null, null), (PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
