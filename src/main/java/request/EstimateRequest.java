package request;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Body of an estimate: the bill amount (price) in the bill currency, converted to the payment
 * currency. Null fields are left out of the JSON.
 */
public final class EstimateRequest {
    /**
     * Gson uses the SerializedName keys, so renaming a field leaves the JSON unchanged. A changed
     * key must match the server.
     */
    @SerializedName("destinationCurrency")
    private final String destinationCurrency;
    @SerializedName("paymentId")
    private final String paymentId;
    @SerializedName("sourceCurrency")
    private final String sourceCurrency;
    @SerializedName("price")
    private final BigDecimal price;
    @SerializedName("tipId")
    private final String tipId;

    /**
     * The three unnamed arguments are fields this terminal never sends; callers pass null.
     */
    public EstimateRequest(Object unused1, Object unused2, String destinationCurrency, Object unused3, String paymentId, String sourceCurrency, BigDecimal price, String tipId) {
        this.destinationCurrency = destinationCurrency;
        this.paymentId = paymentId;
        this.sourceCurrency = sourceCurrency;
        // price goes out as a JSON number with BigDecimal's digits and scale, such as 10.50.
        this.price = price;
        this.tipId = tipId;
    }
}
