package app.result;

import com.google.gson.annotations.SerializedName;

import response.ApiErrorResponse;
import response.PaymentDetails2;

public final class StatusResponse extends ApiErrorResponse {
    /**
     * The JSON "data" field maps here; it stays null when the field is absent.
     */
    @SerializedName( "data" )
    private PaymentDetails2 data;

    public final PaymentDetails2 getData () {
        return this.data;
    }
}
