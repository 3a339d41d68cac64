package app.injection;

import app.validation.ValidateAmountUseCase;
import bc.ParametersHolder;
import e3.p_2;
import ec.Scope;
import ta.Function2;
import ua.Lambda;

/**
 * Factory for ValidateAmountUseCase. It needs no dependencies and yields a new instance on every
 * lookup.
 */
public final class NoArgDefinitionC extends Lambda implements Function2 {
    public static final NoArgDefinitionC instance = new NoArgDefinitionC();

    public NoArgDefinitionC() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        p_2.h(factory, "$this$factory");
        p_2.h(it, "it");
        return new ValidateAmountUseCase();
    }
}
