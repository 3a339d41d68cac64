package payment.model;

/**
 * The login errors under the names the QR scanner screen tests for; ApiError.AuthFailure's
 * classes implement them.
 */
public interface PaymentErrors {
    interface Estimate {
        interface WrongQrDataException {
        }

        /**
         * ScanResultConsumer reports rejected login data with
         * ApiError.AuthFailure.AuthException.INSTANCE.
         */
        interface AuthException {
        }
    }
}
