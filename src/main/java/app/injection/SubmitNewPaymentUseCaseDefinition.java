/*
 * Builds a SubmitNewPaymentUseCase for each factory resolution from a PaymentService, a validation
 * use case and the shared Scheduler.
 */
package app.injection;

import app.payment.PaymentService;
import app.payment.usecase.SubmitNewPaymentUseCase;
import app.validation.ValidateAmountSettingsUseCase;
import bc.ParametersHolder;
import db.ModuleDsl;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for SubmitNewPaymentUseCase. Its ValidateAmountSettingsUseCase input comes from a
 * no-argument factory, so each call gets a fresh one.
 */
public final class SubmitNewPaymentUseCaseDefinition extends Lambda implements Function2 {
    public static final SubmitNewPaymentUseCaseDefinition instance = new SubmitNewPaymentUseCaseDefinition();

    public SubmitNewPaymentUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The middle lookup runs ValidateAmountSettingsUseCaseDefinition, which constructs its
        // result without further lookups. One call here therefore creates two new objects, this
        // use case and its validator, while the PaymentService and the Scheduler come from their
        // own bindings.
        return new SubmitNewPaymentUseCase((PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (ValidateAmountSettingsUseCase) factory.get(Reflection.getOrCreateKotlinClass(ValidateAmountSettingsUseCase.class), null, null), (Scheduler) factory.get(Reflection.getOrCreateKotlinClass(Scheduler.class), ModuleDsl.named("subscribeScheduler"), null));
    }
}
