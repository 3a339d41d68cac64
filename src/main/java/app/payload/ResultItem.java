package app.payload;

import com.google.gson.annotations.SerializedName;

/**
 * Data of a new payment reply: the payment id and its page address.
 */
public final class ResultItem {
    /**
     * Gson fills these fields by their JSON keys; absent keys leave them null.
     */
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("url")
    private String url;

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getUrl() {
        return this.url;
    }
}
