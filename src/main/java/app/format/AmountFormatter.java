/*
 * Formats money amounts as text with a fixed number of decimals chosen by currency type, and holds
 * a shared date pattern. Both amount methods take their format pattern from patternFor and format
 * with the English locale, so the decimal separator is always a dot.
 */
package app.format;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import kotlin.NoWhenBranchMatchedException;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AmountFormatter {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yy HH:mm", Locale.ENGLISH);

    public static final String formatAmount(final CurrencyType type, final BigDecimal amount) {
        // A null amount prints as zero, and %f rounds half up, so a FIAT amount of 12.345 gives
        // "12.35".
        return String.format(Locale.ENGLISH, patternFor(type), amount == null ? BigDecimal.ZERO : amount);
    }


    public static final String formatAmountWithCurrency(final CurrencyType type, final BigDecimal amount, final String currencyName) {
        return String.format(Locale.ENGLISH, patternFor(type) + " " + currencyName, new Object[]{amount});
    }

    /**
     * FIAT uses two decimals and CRYPTO eight. Any other type throws NoWhenBranchMatchedException.
     */
    public static final String patternFor(CurrencyType type) {
        String pattern;
        switch (type) {
            case FIAT:
                pattern = "%.2f";
                break;
            case CRYPTO:
                pattern = "%.8f";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return pattern;
    }
}
