package app.result;

import response.ApiErrorResponse;
import response.SourceAmount;

public final class DetailsResponse extends ApiErrorResponse {
    /**
     * The JSON "data" field maps here; it stays null when the field is absent.
     */
    @n7.b_2( "data" )
    private SourceAmount data;

    public final SourceAmount getData () {
        return this.data;
    }
}
