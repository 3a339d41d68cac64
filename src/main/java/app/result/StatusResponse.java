package app.result;

import response.ApiErrorResponse;
import app.api.StatusItem;

public final class StatusResponse extends ApiErrorResponse {
    /**
     * The JSON "data" field maps here; it stays null when the field is absent.
     */
    @n7.b_2( "data" )
    private StatusItem data;

    public final StatusItem getData () {
        return this.data;
    }
}
