/*
 * A failed Result that holds a set of ErrorCode values. UNDEFINED_ERROR is a shared instance whose
 * set holds only ErrorCode.UNDEFINED.
 */
package app.result;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Set;

public final class Error extends Result {
    public final Set<ErrorCode> errors;

    public Error ( Set<? extends ErrorCode> errorCodes ) {
        super( null );
        // Keeps the caller's set reference as given, so later changes to that set show up in this
        // error and in toString.
        this.errors = (Set<ErrorCode>) errorCodes;
    }

    public static final ErrorCompanion companion = new ErrorCompanion( null );
    public static final Error UNDEFINED_ERROR;

    static {
        // Collections.singleton returns an immutable one-element set, so the shared
        // UNDEFINED_ERROR's codes cannot be changed.
        Set set = Collections.singleton( ErrorCode.UNDEFINED );
        Intrinsics.checkNotNullExpressionValue( set , "singleton(ErrorCode.UNDEFINED)" );
        UNDEFINED_ERROR = new Error( set );
    }

    public static final class ErrorCompanion {
        public ErrorCompanion ( DefaultConstructorMarker marker ) {}
    }
}
