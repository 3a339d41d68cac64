/*
 * Returns a new ValidateAmountSettingsUseCase on each resolution of its factory binding.
 */
package app.injection;

import app.validation.ValidateAmountSettingsUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for ValidateAmountSettingsUseCase. It needs no dependencies, and SubmitNewPaymentUseCase
 * resolves it through this definition.
 */
public final class ValidateAmountSettingsUseCaseDefinition extends Lambda implements Function2 {
    public static final ValidateAmountSettingsUseCaseDefinition instance = new ValidateAmountSettingsUseCaseDefinition();

    public ValidateAmountSettingsUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The constructor takes nothing, so a SubmitNewPaymentUseCase lookup that reaches this
        // definition triggers no further resolution.
        return new ValidateAmountSettingsUseCase();
    }
}
