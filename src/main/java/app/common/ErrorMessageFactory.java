/*
 * Turns a Throwable into user-facing text by checking its type in order and loading a localized
 * string resource from the given Context. Known app exceptions each map to one fixed string. An
 * ApiException adds one localized line per error code it carries, joined with a comma and a
 * newline. An ApiException with no codes, any unmatched throwable, and null all yield the generic
 * unknown-error string; the unmatched and null cases are first logged at debug level through
 * Timber.
 */
package app.common;

import android.content.Context;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.ErrorCode;

import kotlin.collections.CollectionsKt;

import payment.model.ApiException;
import payment.model.AppException;

import timber.log.Timber;

/**
 * Has no state: its only member is a static method, so no instance is needed.
 */
public final class ErrorMessageFactory {
    /**
     * Only the first matching instanceof branch applies. Null fails every instanceof test and so
     * reaches the final fallback branch.
     */
    public static final String resolveMessage(Context context, Throwable throwable) {
        String message;
        // Network failures are tested before any other type.
        if (throwable instanceof AppException.NetworkException) {
            message = context.getString(R.string.network_error);
        } else {
            // Holds the joined ApiException text in one branch. In the fallback it holds only the
            // throwable's raw message, used for logging.
            String string;
            if (throwable instanceof AppException.PaymentRefundedException) {
                // Refunded and expired payments are told apart before any API error handling.
                message = context.getString(R.string.payment_refunded);
            } else if (throwable instanceof AppException.PaymentExpiredException) {
                message = context.getString(R.string.payment_expired);
            } else if (throwable instanceof AppException.DecimalValueException.TooBig) {
                // Uses the same resource as the API's DECIMAL_VALUE_TOO_BIG code below, so a local
                // check and a server rejection show identical text; the same holds for TooSmall.
                message = context.getString(R.string.DECIMAL_VALUE_TOO_BIG);
            } else if (throwable instanceof AppException.DecimalValueException.TooSmall) {
                message = context.getString(R.string.DECIMAL_VALUE_TOO_SMALL);
            } else if (throwable instanceof AppException.LoginException.WrongQrData) {
                message = context.getString(R.string.wrong_qr_data);
            } else if (throwable instanceof AppException.LoginException.AuthError) {
                message = context.getString(R.string.auth_error);
            } else if (throwable instanceof ApiException) {
                // code is a collection whose elements are read as ErrorCode values. When it is
                // empty, the generic text is shown instead of an empty string.
                if (((ApiException) throwable).code.isEmpty()) {
                    message = context.getString(R.string.unknown_error);
                } else {
                    // One localized line per error code, separated by ",\n"
                    StringBuilder sb = new StringBuilder();
                    // index only decides whether a separator is needed. For example, codes
                    // [ACCESS_DENIED, FORBIDDEN] give the ACCESS_DENIED text, then a comma and
                    // newline, then the FORBIDDEN text, with nothing trailing.
                    int index = 0;
                    for (Object next : ((ApiException) throwable).code) {
                        // nextIndex is computed before the guard, and index advances only after
                        // the entry has been appended.
                        int nextIndex = index + 1;
                        // index turns negative only if the int counter overflows past
                        // Integer.MAX_VALUE elements. throwIndexOverflow then throws, and throw
                        // null just ends the branch for Java's flow checks.
                        if (index >= 0) {
                            int messageId;
                            // Each element is cast to ErrorCode. An element of another type throws
                            // ClassCastException, and a null element throws NullPointerException
                            // at the switch.
                            ErrorCode errorCode = (ErrorCode) next;
                            // The separator comes before every entry after the first, so a single
                            // code yields only its own text.
                            if (index != 0) {
                                sb.append(",\n");
                            }
                            // Every listed code maps to the string resource of the same name,
                            // except EMPTY_RESPONSE, which reuses no_data.
                            switch (errorCode) {
                                case ACCESS_DENIED:
                                    messageId = R.string.ACCESS_DENIED;
                                    break;
                                case STORE_DOES_NOT_EXIST:
                                    messageId = R.string.STORE_DOES_NOT_EXIST;
                                    break;
                                case MARKET_DOES_NOT_EXIST:
                                    messageId = R.string.MARKET_DOES_NOT_EXIST;
                                    break;
                                case CURRENCY_DOES_NOT_EXIST:
                                    messageId = R.string.CURRENCY_DOES_NOT_EXIST;
                                    break;
                                case NOT_ALLOWED_CURRENCY:
                                    messageId = R.string.NOT_ALLOWED_CURRENCY;
                                    break;
                                case STORE_IS_INACTIVE:
                                    messageId = R.string.STORE_IS_INACTIVE;
                                    break;
                                case POS_IS_INACTIVE:
                                    messageId = R.string.POS_IS_INACTIVE;
                                    break;
                                case PAYMENT_TOO_OLD:
                                    messageId = R.string.PAYMENT_TOO_OLD;
                                    break;
                                case PAYMENT_NOT_PAID:
                                    messageId = R.string.PAYMENT_NOT_PAID;
                                    break;
                                case PAYMENT_NOT_PENDING:
                                    messageId = R.string.PAYMENT_NOT_PENDING;
                                    break;
                                case PAYMENT_NOT_TIMED_OUT:
                                    messageId = R.string.PAYMENT_NOT_TIMED_OUT;
                                    break;
                                case PAYMENT_TIMED_OUT:
                                    messageId = R.string.PAYMENT_TIMED_OUT;
                                    break;
                                case PAYMENT_ALREADY_PAID:
                                    messageId = R.string.PAYMENT_ALREADY_PAID;
                                    break;
                                case PAYMENT_CAN_NOT_BE_REOPENED:
                                    messageId = R.string.PAYMENT_CAN_NOT_BE_REOPENED;
                                    break;
                                case PAGE_SIZE_TOO_BIG:
                                    messageId = R.string.PAGE_SIZE_TOO_BIG;
                                    break;
                                case PAGE_SIZE_TOO_SMALL:
                                    messageId = R.string.PAGE_SIZE_TOO_SMALL;
                                    break;
                                case INVALID_PAGE_NUMBER:
                                    messageId = R.string.INVALID_PAGE_NUMBER;
                                    break;
                                case WALLET_DOES_NOT_EXIST_FOR_PAYMENT:
                                    messageId = R.string.WALLET_DOES_NOT_EXIST_FOR_PAYMENT;
                                    break;
                                case WALLET_ALREADY_EXISTS_FOR_PAYMENT:
                                    messageId = R.string.WALLET_ALREADY_EXISTS_FOR_PAYMENT;
                                    break;
                                case OPERATION_ALREADY_PERFORMED:
                                    messageId = R.string.OPERATION_ALREADY_PERFORMED;
                                    break;
                                case WITHDRAWAL_AMOUNT_SMALLER_THAN_FEE:
                                    messageId = R.string.WITHDRAWAL_AMOUNT_SMALLER_THAN_FEE;
                                    break;
                                case EMAIL_ALREADY_SET:
                                    messageId = R.string.EMAIL_ALREADY_SET;
                                    break;
                                case FORBIDDEN:
                                    messageId = R.string.FORBIDDEN;
                                    break;
                                case PAYMENT_DOES_NOT_EXIST:
                                    messageId = R.string.PAYMENT_DOES_NOT_EXIST;
                                    break;
                                case POS_DOES_NOT_EXIST:
                                    messageId = R.string.POS_DOES_NOT_EXIST;
                                    break;
                                case CHARGE_DOES_NOT_EXIST:
                                    messageId = R.string.CHARGE_DOES_NOT_EXIST;
                                    break;
                                case FETCHING_CURRENCIES_ERROR:
                                    messageId = R.string.FETCHING_CURRENCIES_ERROR;
                                    break;
                                case LOCK_RATE_CALL_ERROR:
                                    messageId = R.string.LOCK_RATE_CALL_ERROR;
                                    break;
                                case API_KEY_NOT_FOUND_ERROR:
                                    messageId = R.string.API_KEY_NOT_FOUND_ERROR;
                                    break;
                                case UNDER_MAINTENANCE:
                                    messageId = R.string.UNDER_MAINTENANCE;
                                    break;
                                case DECIMAL_VALUE_TOO_SMALL:
                                    messageId = R.string.DECIMAL_VALUE_TOO_SMALL;
                                    break;
                                case DECIMAL_VALUE_TOO_BIG:
                                    messageId = R.string.DECIMAL_VALUE_TOO_BIG;
                                    break;
                                case MUST_BE_GREATER_THAN_ZERO:
                                    messageId = R.string.MUST_BE_GREATER_THAN_ZERO;
                                    break;
                                case VALUE_SCALE_INVALID:
                                    messageId = R.string.VALUE_SCALE_INVALID;
                                    break;
                                case EMPTY_RESPONSE:
                                    messageId = R.string.no_data;
                                    break;
                                // A code with no case here still adds one generic entry, so the
                                // output keeps one line per code and the separators stay in step.
                                default:
                                    // The debug log names the unmatched code, which the user never
                                    // sees.
                                    Timber.d("Unknown error code: " + errorCode);
                                    messageId = R.string.unknown_error;
                                    break;
                            }
                            // Appended right after the separator, so the entries keep the
                            // iteration order of the code collection.
                            sb.append(context.getString(messageId));
                            index = nextIndex;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Returns directly because this branch never assigns message; the shared
                    // return at the end serves every other branch.
                    string = sb.toString();
                    return string;
                }
            } else {
                // Null reaches this fallback because it matches no instanceof check, and skipping
                // getMessage avoids a NullPointerException.
                if (throwable == null) {
                    string = null;
                } else {
                    string = throwable.getMessage();
                }
                // The raw message and the throwable's string form go only to the debug log. The
                // user always gets the generic text from this branch.
                Timber.d("ErrorMessageFactory, get, unknown error:\n" + string + "\n" + throwable);
                message = context.getString(R.string.unknown_error);
            }
        }
        // Reached by every branch except the non-empty ApiException case, which returned above.
        return message;
    }
}
