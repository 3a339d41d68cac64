package response;

import java.math.BigDecimal;

/**
 * Holds a single amount expressed in the source currency.
 */
public final class SourceAmount {
    @n7.b_2("amountInSourceCurrency")
    private BigDecimal amountInSourceCurrency;

    public final BigDecimal getAmountInSourceCurrency() {
        return this.amountInSourceCurrency;
    }
}
