/*
 * Builds a new ClearApiKeysUseCase each time its factory binding is resolved, passing it the
 * PosSettings found in the calling scope.
 */
package app.injection;

import app.payment.PosSettings;
import app.session.ClearApiKeysUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ClearApiKeysUseCaseDefinition extends Lambda implements Function2 {
    public static final ClearApiKeysUseCaseDefinition instance = new ClearApiKeysUseCaseDefinition();

    public ClearApiKeysUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both checks run before the lookup, so a null scope or parameters holder throws before
        // PosSettings is requested.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new ClearApiKeysUseCase((PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null));
    }
}
