/*
 * Gson maps "data" to one PaymentPage, which stays null when the field is absent.
 */
package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.PaymentPage;

public final class WrapperResponse extends ApiErrorResponse {
    @SerializedName( "data" )
    private PaymentPage data;

    public final PaymentPage getData () {
        return this.data;
    }
}
