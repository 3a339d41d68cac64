/*
 * Gson fills "data" with a list of CurrencyPair; the getter returns null when the JSON lacks that
 * field.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.CurrencyPair;

import java.util.List;

public final class NodeListResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private List<CurrencyPair> data;

    public final List<CurrencyPair> getData () {
        return this.data;
    }
}
