package response;

import java.math.BigDecimal;

/**
 * Amount to pay and the wallet address that should receive it.
 */
public final class PaymentRequest {
    @n7.b_2("amountToPay")
    private BigDecimal amountToPay;
    @n7.b_2("walletAddress")
    private String walletAddress;

    public final BigDecimal getAmountToPay() {
        return this.amountToPay;
    }

    public final String getWalletAddress() {
        return this.walletAddress;
    }
}
