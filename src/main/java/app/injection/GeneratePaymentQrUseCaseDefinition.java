package app.injection;

import app.qr.GeneratePaymentQrUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for GeneratePaymentQrUseCase. It needs nothing from the scope, and the non-null checks below
 * still reject a null receiver or parameters.
 */
public final class GeneratePaymentQrUseCaseDefinition extends Lambda implements Function2 {
    /**
     * One shared instance with no fields, used for every lookup.
     */
    public static final GeneratePaymentQrUseCaseDefinition instance = new GeneratePaymentQrUseCaseDefinition();

    public GeneratePaymentQrUseCaseDefinition() {
        // Arity 2 matches invoke's two arguments.
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // A receiver of the wrong type still fails here on the cast.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new GeneratePaymentQrUseCase();
    }
}
