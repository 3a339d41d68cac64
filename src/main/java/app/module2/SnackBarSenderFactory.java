/*
 * Checks both arguments for null and returns a fresh SnackBarSender on each call.
 */
package app.module2;

import messaging.SnackBarSender;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Builds SnackBarSender; it needs nothing from the scope.
 */
public final class SnackBarSenderFactory extends Lambda implements Function2 {
   public final static SnackBarSenderFactory INSTANCE = new SnackBarSenderFactory();
     public SnackBarSenderFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        // The cast stays even though scope is only null-checked, so a receiver that is not an
        // ec.Scope still throws ClassCastException.
        ec.Scope scope = (ec.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SnackBarSender();
    }
}
