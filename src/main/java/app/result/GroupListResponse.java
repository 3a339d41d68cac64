/*
 * Gson fills "data" with a list of CurrencyInfo; the getter returns null when the JSON lacks that
 * field.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.CurrencyInfo;

import java.util.List;

public final class GroupListResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private List<CurrencyInfo> data;

    public final List<CurrencyInfo> getData () {
        return this.data;
    }
}
