package request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a wallet request: the payment and the currency the customer pays in.
 */
public final class WalletPaymentRequest {
    @SerializedName("paymentId")
    private final String paymentId;
    /**
     * Sent under the key currency, unlike the destinationCurrency key of the other request bodies.
     */
    @SerializedName("currency")
    private final String currency;

    public WalletPaymentRequest(String paymentId, String currency) {
        this.paymentId = paymentId;
        this.currency = currency;
    }
}
