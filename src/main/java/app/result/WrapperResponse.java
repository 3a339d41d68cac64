package app.result;

import response.ApiErrorResponse;
import app.api.WrapperItem;

public final class WrapperResponse extends ApiErrorResponse {
    /**
     * The JSON "data" field maps here; it stays null when the field is absent.
     */
    @n7.b_2( "data" )
    private WrapperItem data;

    public final WrapperItem getData () {
        return this.data;
    }
}
