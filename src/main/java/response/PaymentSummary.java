/*
 * Gson-mapped summary of one payment, the element type of PaymentPage's list: identifiers (id,
 * orderId, posId, storeId), source and destination currencies, two totals, a wallet address, a
 * status string and creation, lifetime and expiration timestamps.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class PaymentSummary {
    /**
     * Primitive long, so a missing key yields 0 and getCreationTimestamp always returns a number.
     */
    @SerializedName("creationTimestamp")
    private long creationTimestamp;
    @SerializedName("destinationCurrency")
    private String destinationCurrency;
    @SerializedName("id")
    private String id;
    /**
     * lifetimeTimestamp and expirationTimestamp are boxed Long, so they stay null when absent.
     */
    @SerializedName("lifetimeTimestamp")
    private Long lifetimeTimestamp;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("posId")
    private String posId;
    @SerializedName("sourceCurrency")
    private String sourceCurrency;
    @SerializedName("status")
    private String status;
    @SerializedName("storeId")
    private String storeId;
    /**
     * totalAmountToPay and totalPriceToPay are parsed independently; either may be null and
     * neither is computed from the other here.
     */
    @SerializedName("totalAmountToPay")
    private BigDecimal totalAmountToPay;
    @SerializedName("totalPriceToPay")
    private BigDecimal totalPriceToPay;
    @SerializedName("walletAddress")
    private String walletAddress;
    @SerializedName("expirationTimestamp")
    private Long expirationTimestamp;

    public final long getCreationTimestamp() {
        return this.creationTimestamp;
    }

    public final String getDestinationCurrency() {
        return this.destinationCurrency;
    }

    public final String getId() {
        return this.id;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getSourceCurrency() {
        return this.sourceCurrency;
    }

    public final String getStatus() {
        return this.status;
    }

    public final BigDecimal getTotalAmountToPay() {
        return this.totalAmountToPay;
    }

    public final BigDecimal getTotalPriceToPay() {
        return this.totalPriceToPay;
    }
}
