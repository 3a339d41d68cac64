/*
 * Builds a new StoreApiKeysUseCase on each factory resolution, passing it the PosSettings resolved
 * from the calling scope.
 */
package app.injection;

import app.payment.PosSettings;
import app.session.StoreApiKeysUseCase;
import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StoreApiKeysUseCaseDefinition extends Lambda implements Function2 {
    public static final StoreApiKeysUseCaseDefinition instance = new StoreApiKeysUseCaseDefinition();

    public StoreApiKeysUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PosSettings is requested with no qualifier, so it must be bound by class alone; this
        // module itself registers no such binding.
        return new StoreApiKeysUseCase((PosSettings) factory.get(Reflection.getOrCreateKotlinClass(PosSettings.class), null, null));
    }
}
