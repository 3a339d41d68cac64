package payment.model;

import java.math.BigDecimal;

/**
 * Failures found by the app itself before or instead of a server call.
 */
public abstract class DomainError extends RuntimeException {

    // A validation gave neither a value nor an error.
    public static final class MissingValue extends DomainError {
        /**
         * One shared instance, so its stack trace is the one filled in when the class first
         * loaded, not where it was thrown.
         */
        public static final MissingValue INSTANCE = new MissingValue();
    }

    // No store id is saved yet, so the store's data cannot be asked for.
    public static final class MissingStoreIdError extends DomainError {
        public static final MissingStoreIdError INSTANCE = new MissingStoreIdError();
    }

    /**
     * An amount outside the store's limits; value is the limit it crossed.
     */
    public abstract static class DecimalError extends DomainError {
        /**
         * The constructor does not check this for null.
         */
        public final BigDecimal value;

        /**
         * No message is passed to RuntimeException, so getMessage returns null; the crossed limit
         * is read from value.
         */
        public DecimalError(BigDecimal value) {
            this.value = value;
        }

        public static final class DecimalValueTooBigException extends DecimalError implements AppException.DecimalValueException.TooBig {
            public DecimalValueTooBigException(BigDecimal value) {
                super(value);
            }
        }

        public static final class DecimalValueTooSmallException extends DecimalError implements AppException.DecimalValueException.TooSmall {
            public DecimalValueTooSmallException(BigDecimal value) {
                super(value);
            }
        }
    }
}
