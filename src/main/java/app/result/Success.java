/*
 * A successful Result that carries the response object, which Result.toString prints.
 */
package app.result;

import response.ApiErrorResponse;

public final class Success< R extends ApiErrorResponse > extends Result< R > {
    public final R value;

    public Success ( R value ) {
        super( null );
        this.value = value;
    }
}
