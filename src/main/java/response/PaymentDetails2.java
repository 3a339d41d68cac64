package response;

import java.math.BigDecimal;

/**
 * Full state of one payment, with paid, remaining and converted amounts.
 */
public final class PaymentDetails2 {
    @n7.b_2("alreadyPaidAmount")
    private BigDecimal alreadyPaidAmount;
    @n7.b_2("amountInDestinationCurrency")
    private BigDecimal amountInDestinationCurrency;
    @n7.b_2("amountInSourceCurrency")
    private BigDecimal amountInSourceCurrency;
    /**
     * completedTimestamp and expirationTimestamp are boxed and may be null; creationTimestamp and
     * serverTime default to 0 when absent.
     */
    @n7.b_2("completedTimestamp")
    private Long completedTimestamp;
    @n7.b_2("creationTimestamp")
    private long creationTimestamp;
    @n7.b_2("cryptoAddress")
    private String cryptoAddress;
    @n7.b_2("destinationCurrency")
    private String destinationCurrency;
    @n7.b_2("expirationTimestamp")
    private Long expirationTimestamp;
    /**
     * expired is a plain boolean, so a reply without it reads as false.
     */
    @n7.b_2("expired")
    private boolean expired;
    @n7.b_2("notificationStatus")
    private String notificationStatus;
    @n7.b_2("paymentId")
    private String paymentId;
    @n7.b_2("remainingAmountToPay")
    private BigDecimal remainingAmountToPay;
    @n7.b_2("serverTime")
    private long serverTime;
    @n7.b_2("sourceCurrency")
    private String sourceCurrency;
    @n7.b_2("status")
    private String status;
    @n7.b_2("totalPriceForMerchant")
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

    /**
     * Callers must handle a null return here, because the field is a boxed Long.
     */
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
