package app.result;

import response.ApiErrorResponse;
import app.api.DetailsItem;

public final class DetailsResponse extends ApiErrorResponse {
    /**
     * The JSON "data" field maps here; it stays null when the field is absent.
     */
    @n7.b_2( "data" )
    private DetailsItem data;

    public final DetailsItem getData () {
        return this.data;
    }
}
