/*
 * Gson-mapped state of one payment: amounts in source and destination currency, what is already
 * paid and still due, the crypto address, timestamps, an expired flag and status strings. Boxed
 * and object fields stay null when the JSON omits them, while primitive fields fall back to 0 or
 * false, so which type a field has decides how a missing value shows up to callers.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class PaymentDetailsData {
    @SerializedName("alreadyPaidAmount")
    private BigDecimal alreadyPaidAmount;
    /**
     * Amounts are BigDecimal, so the exact decimal text from JSON is kept; each may be null.
     */
    @SerializedName("amountInDestinationCurrency")
    private BigDecimal amountInDestinationCurrency;
    @SerializedName("amountInSourceCurrency")
    private BigDecimal amountInSourceCurrency;
    /**
     * Boxed Long, so an absent or null value stays null; the primitive creationTimestamp below
     * would instead read as 0.
     */
    @SerializedName("completedTimestamp")
    private Long completedTimestamp;
    @SerializedName("creationTimestamp")
    private long creationTimestamp;
    @SerializedName("cryptoAddress")
    private String cryptoAddress;
    @SerializedName("destinationCurrency")
    private String destinationCurrency;
    /**
     * Boxed like completedTimestamp, so getExpirationTimestamp can return null; unboxing it into a
     * long without a check throws NullPointerException.
     */
    @SerializedName("expirationTimestamp")
    private Long expirationTimestamp;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @SerializedName("expired")
    private boolean expired;
    @SerializedName("notificationStatus")
    private String notificationStatus;
    @SerializedName("paymentId")
    private String paymentId;
    @SerializedName("remainingAmountToPay")
    private BigDecimal remainingAmountToPay;
    /**
     * Primitive long: a missing serverTime reads as 0.
     */
    @SerializedName("serverTime")
    private long serverTime;
    @SerializedName("sourceCurrency")
    private String sourceCurrency;
    /**
     * status and notificationStatus are raw strings; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("totalPriceForMerchant")
    private BigDecimal totalPriceForMerchant;

    public final BigDecimal getAmountInDestinationCurrency() {
        return this.amountInDestinationCurrency;
    }

    public final BigDecimal getAmountInSourceCurrency() {
        return this.amountInSourceCurrency;
    }

    public final String getCryptoAddress() {
        return this.cryptoAddress;
    }

    public final String getDestinationCurrency() {
        return this.destinationCurrency;
    }

    public final Long getExpirationTimestamp() {
        return this.expirationTimestamp;
    }

    public final boolean isExpired() {
        return this.expired;
    }

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getSourceCurrency() {
        return this.sourceCurrency;
    }

    public final String getStatus() {
        return this.status;
    }
}
