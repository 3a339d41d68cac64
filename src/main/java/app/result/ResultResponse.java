/*
 * Gson maps "data" to one ResultItem, which stays null if the field is absent.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import app.payload.ResultItem;

public final class ResultResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private ResultItem data;

    public final ResultItem getData () {
        return this.data;
    }
}
