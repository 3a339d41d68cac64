/*
 * Builds a ClearDataUseCase from two unqualified scope lookups, PosSettings and then
 * PaymentService, each time its factory binding is resolved.
 */
package app.injection;

import app.payment.PaymentService;
import app.payment.PosSettings;
import app.session.ClearDataUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClearDataUseCaseDefinition extends Lambda implements Function2 {
    public static final ClearDataUseCaseDefinition instance = new ClearDataUseCaseDefinition();

    public ClearDataUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Java evaluates the arguments left to right, so if the PosSettings lookup throws,
        // PaymentService is never requested. Both lookups pass a null qualifier, matching keys
        // indexed that way.
        return new ClearDataUseCase((PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null), (PaymentService) factory.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null));
    }
}
