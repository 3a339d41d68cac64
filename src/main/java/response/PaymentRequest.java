/*
 * Gson-mapped payment request: the BigDecimal amount to pay and the wallet address, each null when
 * its key is absent.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class PaymentRequest {
    @SerializedName("amountToPay")
    private BigDecimal amountToPay;
    @SerializedName("walletAddress")
    private String walletAddress;

    public final BigDecimal getAmountToPay() {
        return this.amountToPay;
    }

    public final String getWalletAddress() {
        return this.walletAddress;
    }
}
