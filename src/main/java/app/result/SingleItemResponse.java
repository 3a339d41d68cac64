/*
 * Gson maps "data" to a single PaymentRequest, which stays null if the field is missing.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.PaymentRequest;

public final class SingleItemResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private PaymentRequest data;

    public final PaymentRequest getData () {
        return this.data;
    }
}
