/*
 * Returns a new GetTipsUseCase on each resolution of its factory binding, without any scope
 * lookups.
 */
package app.injection;

import app.payment.usecase.GetTipsUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class GetTipsUseCaseDefinition extends Lambda implements Function2 {
    public static final GetTipsUseCaseDefinition instance = new GetTipsUseCaseDefinition();

    public GetTipsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Nothing is resolved from the scope, so only the two null checks above can make this call
        // throw.
        return new GetTipsUseCase();
    }
}
