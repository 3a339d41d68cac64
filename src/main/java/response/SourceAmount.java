/*
 * Gson-mapped wrapper around a single BigDecimal amount in the source currency, null if the key is
 * absent.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class SourceAmount {
    @SerializedName("amountInSourceCurrency")
    private BigDecimal amountInSourceCurrency;

    public final BigDecimal getAmountInSourceCurrency() {
        return this.amountInSourceCurrency;
    }
}
