/*
 * Creates a CountdownUseCase on every resolution of its factory binding, giving it the singleton
 * Scheduler from the calling scope.
 */
package app.injection;

import app.qr.CountdownUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for CountdownUseCase. Its only dependency is the Scheduler registered under
 * "subscribeScheduler"; resolution depends on that qualifier.
 */
public final class CountdownUseCaseDefinition extends Lambda implements Function2 {
    public static final CountdownUseCaseDefinition instance = new CountdownUseCaseDefinition();

    public CountdownUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The module stores its only Scheduler binding under this exact name, so an unqualified
        // lookup would not reach it. Each CountdownUseCase built here receives that same single
        // Scheduler instance.
        return new CountdownUseCase((Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
