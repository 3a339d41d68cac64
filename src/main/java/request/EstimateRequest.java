package request;

import java.math.BigDecimal;

/**
 * Body of an estimate: the bill amount (price) in the bill currency, converted to the payment
 * currency. Null fields are left out of the JSON.
 */
public final class EstimateRequest {
    @n7.b_2("destinationCurrency")
    private final String destinationCurrency;
    @n7.b_2("paymentId")
    private final String paymentId;
    @n7.b_2("sourceCurrency")
    private final String sourceCurrency;
    @n7.b_2("price")
    private final BigDecimal price;
    @n7.b_2("tipId")
    private final String tipId;

    /**
     * The three unnamed arguments are fields this terminal never sends; callers pass null.
     */
    public EstimateRequest(Object unused1, Object unused2, String destinationCurrency, Object unused3, String paymentId, String sourceCurrency, BigDecimal price, String tipId) {
        this.destinationCurrency = destinationCurrency;
        this.paymentId = paymentId;
        this.sourceCurrency = sourceCurrency;
        this.price = price;
        this.tipId = tipId;
    }
}
