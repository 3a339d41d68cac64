/*
 * Returns a fresh ParseQrCodeUseCase on every resolution of its factory binding, with no scope
 * lookups.
 */
package app.injection;

import app.qr.ParseQrCodeUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ParseQrCodeUseCaseDefinition extends Lambda implements Function2 {
    public static final ParseQrCodeUseCaseDefinition instance = new ParseQrCodeUseCaseDefinition();

    public ParseQrCodeUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Because the constructor takes no arguments, only the two null checks above can make this
        // call throw.
        return new ParseQrCodeUseCase();
    }
}
