package app.result;

import response.ApiErrorResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base type for a call outcome; the shown subclasses are Success and Error.
 */
public abstract class Result< T extends ApiErrorResponse > {
    @Override
    public String toString () {
        // toString checks Success first, then Error.
        if ( this instanceof Success ) {
            return "Success: [" + ( (Success<?>) this ).value + "]";
        } else if ( this instanceof Error ) {
            return "Error: [" + ( (Error) this ).errors + "]";
        }
        // Any other subclass makes toString throw instead of returning text.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public Result () {}

    public Result ( DefaultConstructorMarker marker ) { this(); }
}
