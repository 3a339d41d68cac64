package app.result;

import response.ApiErrorResponse;
import app.api.NodeItem;

import java.util.List;

public final class NodeListResponse extends ApiErrorResponse {
    /**
     * The JSON "data" array maps here; it stays null when the array is absent.
     */
    @n7.b_2( "data" )
    private List<NodeItem> data;

    public final List<NodeItem> getData () {
        return this.data;
    }
}
