package app.result;

import response.ApiErrorResponse;
import app.api.ListItem;

import java.util.List;

public final class ItemListResponse extends ApiErrorResponse {
    /**
     * The JSON "data" array maps here; it stays null when the array is absent.
     */
    @n7.b_2( "data" )
    private List<ListItem> data;

    public final List<ListItem> getData () {
        return this.data;
    }
}
