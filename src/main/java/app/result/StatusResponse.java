/*
 * Gson maps "data" to one PaymentDetailsData, which stays null if the field is missing.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.PaymentDetailsData;

public final class StatusResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private PaymentDetailsData data;

    public final PaymentDetailsData getData () {
        return this.data;
    }
}
