package request;

/**
 * Body of a wallet request: the payment and the currency the customer pays in.
 */
public final class WalletPaymentRequest {
    @n7.b_2("paymentId")
    private final String paymentId;
    @n7.b_2("currency")
    private final String currency;

    public WalletPaymentRequest(String paymentId, String currency) {
        this.paymentId = paymentId;
        this.currency = currency;
    }
}
