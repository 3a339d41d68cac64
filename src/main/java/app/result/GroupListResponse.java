package app.result;

import response.ApiErrorResponse;
import app.api.GroupItem;

import java.util.List;

public final class GroupListResponse extends ApiErrorResponse {
    /**
     * The JSON "data" array maps here; it stays null when the array is absent.
     */
    @n7.b_2( "data" )
    private List<GroupItem> data;

    public final List<GroupItem> getData () {
        return this.data;
    }
}
