/*
 * Gson maps the JSON "data" field to a single SourceAmount; it stays null when the field is
 * absent.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.SourceAmount;

/**
 * A response that extends ApiErrorResponse and adds that single payload.
 */
public final class DetailsResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private SourceAmount data;

    public final SourceAmount getData () {
        return this.data;
    }
}
