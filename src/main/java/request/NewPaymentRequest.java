package request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Body of a new payment: bill currency and amount (price), the payment currency and a fresh order
 * id. Null fields are left out of the JSON.
 */
public final class NewPaymentRequest {
    /**
     * These fields have no getters; only Gson reads them, through reflection.
     */
    @SerializedName("destinationCurrency")
    private final String destinationCurrency;
    /**
     * Sent as given; nothing here makes the id unique.
     */
    @SerializedName("orderId")
    private final String orderId;
    @SerializedName("price")
    private final BigDecimal price;
    @SerializedName("sourceCurrency")
    private final String sourceCurrency;

    /**
     * The two unnamed arguments are fields this terminal never sends; callers pass null.
     */
    public NewPaymentRequest(Object unused1, String destinationCurrency, Object unused2, String orderId, BigDecimal price, String sourceCurrency) {
        this.destinationCurrency = destinationCurrency;
        this.orderId = orderId;
        this.price = price;
        this.sourceCurrency = sourceCurrency;
    }
}
