/*
 * Returns a new ValidateAmountInputUseCase on each resolution of its factory binding.
 */
package app.injection;

import app.validation.ValidateAmountInputUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for ValidateAmountInputUseCase. It needs no dependencies and yields a new instance on every
 * lookup.
 */
public final class ValidateAmountInputUseCaseDefinition extends Lambda implements Function2 {
    public static final ValidateAmountInputUseCaseDefinition instance = new ValidateAmountInputUseCaseDefinition();

    public ValidateAmountInputUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // With no scope lookups, a call here can fail only at the two null checks above, never on
        // a missing binding.
        return new ValidateAmountInputUseCase();
    }
}
