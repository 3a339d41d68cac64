/*
 * Gson-mapped amount bounds for one currency code: a minimum and maximum for payments and a
 * separate minimum and maximum for outgoing payments.
 */
package response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class CurrencyLimits {
    /**
     * BigDecimal keeps each JSON number exactly, without binary floating-point rounding; any bound
     * missing from the response stays null, so callers must check before comparing.
     */
    @SerializedName("paymentMaxValue")
    private BigDecimal paymentMaxValue;
    @SerializedName("paymentMinValue")
    private BigDecimal paymentMinValue;
    @SerializedName("currency")
    private String currency;
    @SerializedName("outgoingPaymentMinValue")
    private BigDecimal outgoingPaymentMinValue;
    @SerializedName("outgoingPaymentMaxValue")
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
