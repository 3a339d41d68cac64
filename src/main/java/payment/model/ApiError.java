/*
 * A closed family of unchecked errors for the payment layer, all extending RuntimeException
 * through ApiError. The stateless cases each expose a shared INSTANCE, though their constructors
 * stay public. Two abstract groups add structure: ErrorWithMessage cases carry a text, and
 * AuthFailure cases also implement login and estimate error interfaces, so one object can be
 * caught under any of those types. No constructor passes a message or cause on to
 * RuntimeException.
 */
package payment.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiError extends RuntimeException {

    /**
     * The marker argument is unused; the implicit super() leaves getMessage() and getCause() null.
     */
    public ApiError(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class Unauthorized extends payment.model.ApiError {

    /**
     * There is no equals override, so only this exact object equals INSTANCE; a separately
     * constructed Unauthorized does not.
     */
    public static final payment.model.ApiError.Unauthorized INSTANCE = new payment.model.ApiError.Unauthorized();

    public Unauthorized() {
        super((DefaultConstructorMarker)null);
    }
}

    public static final class Forbidden extends payment.model.ApiError {

        public static final payment.model.ApiError.Forbidden INSTANCE;

        static {
            // Same singleton pattern as Unauthorized, set up in a static block instead of a field
            // initializer.
            payment.model.ApiError.Forbidden instance = new payment.model.ApiError.Forbidden();
            INSTANCE = instance;
        }

        public Forbidden() {
            super((DefaultConstructorMarker)null);
        }
}

    public static final class NotFound extends payment.model.ApiError {

        public static final payment.model.ApiError.NotFound INSTANCE = new payment.model.ApiError.NotFound();

        public NotFound() {
            super((DefaultConstructorMarker)null);
        }
}

    /**
     * Also typed as AppException.PaymentExpiredException, so handlers written against that
     * interface catch this case.
     */
    public static final class PaymentExpiredException extends payment.model.ApiError implements AppException.PaymentExpiredException {

        public static final payment.model.ApiError.PaymentExpiredException INSTANCE;

        static {
            payment.model.ApiError.PaymentExpiredException instance = new payment.model.ApiError.PaymentExpiredException();
            INSTANCE = instance;
        }

        public PaymentExpiredException() {
            super((DefaultConstructorMarker)null);
        }
}

    public static final class PaymentRefundedException extends payment.model.ApiError implements AppException.PaymentRefundedException {

        public static final payment.model.ApiError.PaymentRefundedException INSTANCE = new payment.model.ApiError.PaymentRefundedException();

        public PaymentRefundedException() {
            super((DefaultConstructorMarker)null);
        }
}

  /**
   * Also implements AppException.NetworkException; a singleton like the other stateless cases.
   */
  public static final class NetworkException extends payment.model.ApiError implements AppException.NetworkException {

    public static final payment.model.ApiError.NetworkException INSTANCE;

    static {
      payment.model.ApiError.NetworkException instance = new payment.model.ApiError.NetworkException();
      INSTANCE = instance;
    }

      public NetworkException() {
          super((DefaultConstructorMarker)null);
      }
}

  /**
   * Base for cases that carry a text; its marker argument is ignored, as in ApiError.
   */
  public abstract static class ErrorWithMessage extends payment.model.ApiError {

      public ErrorWithMessage(DefaultConstructorMarker defaultConstructorMarker) {
          super((DefaultConstructorMarker)null);
      }

      public static final class DecimalValueTooBigException extends payment.model.ApiError.ErrorWithMessage {

        /**
         * The text lives only in this field; getMessage() still returns null because no message
         * reaches the super constructor.
         */
        public final String message;

          public DecimalValueTooBigException(String message) {
             super((DefaultConstructorMarker)null);
             this.message = message;
          }
      }

    public static final class DecimalValueTooSmallException extends payment.model.ApiError.ErrorWithMessage {

        /**
         * Same layout as DecimalValueTooBigException: the text is in this field, not in
         * getMessage().
         */
        public final String message;

        public DecimalValueTooSmallException(String message) {
            super((DefaultConstructorMarker)null);
            this.message = message;
        }
      }
  }

  /**
   * Groups authentication failures; each subclass is also a login error and an estimate error
   * through the interfaces it implements.
   */
  public abstract static class AuthFailure extends payment.model.ApiError {

      public AuthFailure(DefaultConstructorMarker defaultConstructorMarker) {
          super((DefaultConstructorMarker)null);
      }

    /**
     * A caught instance can be matched as AppException.LoginException.WrongQrData or as
     * PaymentErrors.Estimate.WrongQrDataException, and both are this same object.
     */
    public static final class WrongQrDataException extends payment.model.ApiError.AuthFailure
            implements AppException.LoginException.WrongQrData, PaymentErrors.Estimate.WrongQrDataException {

        public static final payment.model.ApiError.AuthFailure.WrongQrDataException INSTANCE = new payment.model.ApiError.AuthFailure.WrongQrDataException();

        public WrongQrDataException() {
            super((DefaultConstructorMarker)null);
        }
    }

    /**
     * Mirrors WrongQrDataException for the AuthError and AuthException interfaces.
     */
    public static final class AuthException extends payment.model.ApiError.AuthFailure
            implements AppException.LoginException.AuthError, PaymentErrors.Estimate.AuthException {

        public static final payment.model.ApiError.AuthFailure.AuthException INSTANCE = new payment.model.ApiError.AuthFailure.AuthException();

        public AuthException() {
            super((DefaultConstructorMarker)null);
        }
    }
  }
}
