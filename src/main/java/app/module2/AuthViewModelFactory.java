/*
 * A shared two-argument function object. It treats the receiver as an ec.Scope, checks that both
 * arguments are non-null, resolves ClearDataUseCase by class with no qualifier, and returns a new
 * AuthViewModel.
 */
package app.module2;

import app.ui.auth.AuthViewModel;
import app.session.ClearDataUseCase;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Builds AuthViewModel; it needs only the clear data use case and takes no scheduler.
 */
public final class AuthViewModelFactory extends Lambda implements Function2 {
     public final static AuthViewModelFactory INSTANCE = new AuthViewModelFactory();
     public AuthViewModelFactory() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        // The cast runs before the null checks, so a receiver of the wrong type throws
        // ClassCastException first, while a null receiver passes the cast and fails the check.
        ec.Scope scope = (ec.Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        ClearDataUseCase clearDataUseCase = (ClearDataUseCase) scope.get(Reflection.getOrCreateKotlinClass(ClearDataUseCase.class), null, null);
        return new AuthViewModel(clearDataUseCase);
    }
}
