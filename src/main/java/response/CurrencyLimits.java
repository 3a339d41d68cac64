package response;

import java.math.BigDecimal;

/**
 * Per-currency payment limits, with separate min and max bounds for incoming and outgoing
 * payments.
 */
public final class CurrencyLimits {
    /**
     * The max and min values are read as BigDecimal, so decimal amounts keep their scale.
     */
    @n7.b_2("paymentMaxValue")
    private BigDecimal paymentMaxValue;
    @n7.b_2("paymentMinValue")
    private BigDecimal paymentMinValue;
    @n7.b_2("currency")
    private String currency;
    @n7.b_2("outgoingPaymentMinValue")
    private BigDecimal outgoingPaymentMinValue;
    @n7.b_2("outgoingPaymentMaxValue")
    private BigDecimal outgoingPaymentMaxValue;

    public final String getCurrency() {
        return this.currency;
    }

    public final BigDecimal getOutgoingPaymentMaxValue() {
        return this.outgoingPaymentMaxValue;
    }

    public final BigDecimal getOutgoingPaymentMinValue() {
        return this.outgoingPaymentMinValue;
    }

    public final BigDecimal getPaymentMaxValue() {
        return this.paymentMaxValue;
    }

    public final BigDecimal getPaymentMinValue() {
        return this.paymentMinValue;
    }
}
