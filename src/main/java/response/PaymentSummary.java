package response;

import java.math.BigDecimal;

/**
 * Summary row of one payment, as returned inside a PaymentPage.
 */
public final class PaymentSummary {
    @n7.b_2("creationTimestamp")
    private long creationTimestamp;
    @n7.b_2("destinationCurrency")
    private String destinationCurrency;
    @n7.b_2("id")
    private String id;
    /**
     * The lifetime and expiration timestamps are boxed Long, so a missing value stays null, unlike
     * creationTimestamp.
     */
    @n7.b_2("lifetimeTimestamp")
    private Long lifetimeTimestamp;
    @n7.b_2("orderId")
    private String orderId;
    @n7.b_2("posId")
    private String posId;
    @n7.b_2("sourceCurrency")
    private String sourceCurrency;
    @n7.b_2("status")
    private String status;
    @n7.b_2("storeId")
    private String storeId;
    /**
     * Amount and price are separate fields, and only their getters expose them.
     */
    @n7.b_2("totalAmountToPay")
    private BigDecimal totalAmountToPay;
    @n7.b_2("totalPriceToPay")
    private BigDecimal totalPriceToPay;
    @n7.b_2("walletAddress")
    private String walletAddress;
    @n7.b_2("expirationTimestamp")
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
