/*
 * Builds a ValidateQrPropertiesUseCase on each factory resolution from two unqualified scope
 * lookups.
 */
package app.injection;

import app.payment.PaymentService;
import app.payment.PosSettings;
import app.validation.ValidateQrPropertiesUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ValidateQrPropertiesUseCaseDefinition extends Lambda implements Function2 {
    public static final ValidateQrPropertiesUseCaseDefinition instance = new ValidateQrPropertiesUseCaseDefinition();

    public ValidateQrPropertiesUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PaymentService is resolved before PosSettings, in constructor order, and neither lookup
        // passes a qualifier. Unlike most definitions in this package, this one never requests the
        // named Scheduler.
        return new ValidateQrPropertiesUseCase((PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null));
    }
}
