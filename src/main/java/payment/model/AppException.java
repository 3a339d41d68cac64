package payment.model;

/**
 * Names under which screens test for the app's errors. The errors themselves are the classes of
 * ApiError and DomainError, each implementing the matching interface here.
 */
public interface AppException {

    interface NetworkException {
    }

    interface PaymentRefundedException {
        /**
         * The same object as ApiError.PaymentRefundedException.INSTANCE, so an identity check
         * against either name matches.
         */
        ApiError.PaymentRefundedException INSTANCE = ApiError.PaymentRefundedException.INSTANCE;
    }

    interface PaymentExpiredException {
        ApiError.PaymentExpiredException INSTANCE = ApiError.PaymentExpiredException.INSTANCE;
    }

    /**
     * DomainError's DecimalValueTooBigException and DecimalValueTooSmallException implement TooBig
     * and TooSmall.
     */
    interface DecimalValueException {
        interface TooBig {
        }

        interface TooSmall {
        }
    }

    interface LoginException {
        interface WrongQrData {
        }

        interface AuthError {
        }
    }
}
