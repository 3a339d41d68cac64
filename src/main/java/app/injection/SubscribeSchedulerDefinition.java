/*
 * Supplies the value for the module's only singleton binding, the Scheduler stored under
 * "subscribeScheduler".
 */
package app.injection;

import bc.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import ec.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubscribeSchedulerDefinition extends Lambda implements Function2 {
    public static final SubscribeSchedulerDefinition instance = new SubscribeSchedulerDefinition();

    public SubscribeSchedulerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Schedulers.io() returns RxJava's shared I/O scheduler, so the bound value is the
        // library's own instance and not a new one.
        return io.reactivex.schedulers.Schedulers.io();
    }
}
