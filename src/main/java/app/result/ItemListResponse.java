/*
 * Gson fills "data" with a list of CurrencyLimits; the getter returns null when the JSON lacks
 * that field.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.CurrencyLimits;

import java.util.List;

public final class ItemListResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private List<CurrencyLimits> data;

    public final List<CurrencyLimits> getData () {
        return this.data;
    }
}
