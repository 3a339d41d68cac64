package request;

import java.math.BigDecimal;

/**
 * Body of a new payment: bill currency and amount (price), the payment currency and a fresh order
 * id. Null fields are left out of the JSON.
 */
public final class NewPaymentRequest {
    @n7.b_2("destinationCurrency")
    private final String destinationCurrency;
    @n7.b_2("orderId")
    private final String orderId;
    @n7.b_2("price")
    private final BigDecimal price;
    @n7.b_2("sourceCurrency")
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
