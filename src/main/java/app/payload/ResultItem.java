package app.payload;

/**
 * Data of a new payment reply: the payment id and its page address.
 */
public final class ResultItem {
    @n7.b_2("paymentId")
    private String paymentId;
    @n7.b_2("url")
    private String url;

    public final String getPaymentId() {
        return this.paymentId;
    }

    public final String getUrl() {
        return this.url;
    }
}
