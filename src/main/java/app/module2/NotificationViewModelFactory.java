package app.module2;

import messaging.SnackBarSender;

import ua.j_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds SnackBarSender; it needs nothing from the scope.
 */
public final class NotificationViewModelFactory extends j_2 implements ta.p_2 {
   public final static NotificationViewModelFactory INSTANCE = new NotificationViewModelFactory();
     public NotificationViewModelFactory() {
        super(2);
    }


    @Override
    public final Object a(Object receiver, Object it) {
        ec.a_2 scope = (ec.a_2) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return (Object)(new SnackBarSender());
    }
}
