package app.payment.qr;

import checks.Checks;

import core.Empty;

import functions.UnaryFunction;

import lambdas.BaseLambda;

/**
 * Error callback that drops the throwable. It holds no state, so the single INSTANCE is shared.
 */
public final class IgnoreErrorHandler extends BaseLambda implements UnaryFunction {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Checks.checkNotNullParameter((Throwable) obj, "it");
        return Empty.INSTANCE;
    }
}
