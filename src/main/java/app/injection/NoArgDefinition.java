package app.injection;

import app.qr.ScanQrCodeUseCase;
import bc.ParametersHolder;
import e3.p_2;
import ec.Scope;
import ta.Function2;
import ua.Lambda;

/**
 * Factory for ScanQrCodeUseCase. It needs nothing from the scope, and the non-null checks below
 * still reject a null receiver or parameters.
 */
public final class NoArgDefinition extends Lambda implements Function2 {
    public static final NoArgDefinition instance = new NoArgDefinition();

    public NoArgDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        p_2.h(factory, "$this$factory");
        p_2.h(it, "it");
        return new ScanQrCodeUseCase();
    }
}
