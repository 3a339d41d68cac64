package app.validation;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import java.math.BigDecimal;

import payment.model.DomainError;
import payment.model.EstimateState;
import payment.model.CurrencySettings;

/**
 * Checks an amount against the store's limits for a currency: Idle while nothing usable is typed,
 * Error below paymentMin or above paymentMax, otherwise Success with the amount.
 */
public final class ValidateAmountSettingsUseCase {

    public final EstimateState<BigDecimal> validate(String input, CurrencyType type, CurrencySettings limits) {
        BigDecimal amount;
        try {
            // Anything BigDecimal parses passes, such as "1e3" or "-5"; unparsable text gives
            // Idle. Null input throws NullPointerException, because only NumberFormatException is
            // caught.
            amount = new BigDecimal(input);
        } catch (NumberFormatException e) {
            return EstimateState.EstimateIdle.INSTANCE;
        }
        // With null limits both range checks are skipped. Both bounds are inclusive, and compareTo
        // ignores scale: 1.00 passes a minimum of 1.
        if (limits != null && amount.compareTo(limits.paymentMin) < 0) {
            return new EstimateState.EstimateError(new DomainError.DecimalError.DecimalValueTooSmallException(limits.paymentMin));
        }
        if (limits != null && amount.compareTo(limits.paymentMax) > 0) {
            return new EstimateState.EstimateError(new DomainError.DecimalError.DecimalValueTooBigException(limits.paymentMax));
        }
        return new EstimateState.EstimateSuccess<>(amount);
    }

    /**
     * Returns exactly what validate returns.
     */
    public final EstimateState<BigDecimal> format(String input, CurrencyType type, CurrencySettings limits) {
        return validate(input, type, limits);
    }
}
