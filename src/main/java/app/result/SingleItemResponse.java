package app.result;

import response.ApiErrorResponse;
import app.api.SingleItem;

public final class SingleItemResponse extends ApiErrorResponse {
    /**
     * The JSON "data" field maps here; it stays null when the field is absent.
     */
    @n7.b_2( "data" )
    private SingleItem data;

    public final SingleItem getData () {
        return this.data;
    }
}
