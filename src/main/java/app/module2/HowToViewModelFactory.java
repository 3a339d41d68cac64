/*
 * Returns a new HowToViewModel on every call and needs nothing from the receiver.
 */
package app.module2;

import howto.HowToViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class HowToViewModelFactory extends Lambda implements Function2 {
    public final static HowToViewModelFactory INSTANCE = new HowToViewModelFactory();

    public HowToViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        // The receiver is never cast to ec.Scope, so any non-null object is accepted; only null
        // arguments are rejected.
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new HowToViewModel();
    }
}
