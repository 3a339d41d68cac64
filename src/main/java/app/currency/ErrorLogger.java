/*
 * Shared RxJava error consumer whose behaviour is chosen by kind. Kind 0 logs a Timber warning
 * with a fixed message about reading icon URLs from preferences. Kinds 1 to 4 log the throwable as
 * a warning without a message. Any other kind takes the default branch, and GENERIC_ERROR_LOGGER
 * (kind 5) is the static instance that lands there.
 */
package app.currency;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger URLS_ERROR_LOGGER = new ErrorLogger(0);
    public static final ErrorLogger DETAILS_ERROR_LOGGER = new ErrorLogger(1);
    public static final ErrorLogger LIST_ERROR_LOGGER = new ErrorLogger(2);
    public static final ErrorLogger STATUS_ERROR_LOGGER = new ErrorLogger(3);
    public static final ErrorLogger ICON_ERROR_LOGGER = new ErrorLogger(4);
    public static final ErrorLogger GENERIC_ERROR_LOGGER = new ErrorLogger(5);

    public final int kind;
    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // Every branch, the default included, casts value to Throwable, so a value of another type
        // throws ClassCastException whatever the kind.
        switch (kind) {
            case 0:
                Throwable error = (Throwable) value;
                Timber.w(error, "Error while getting currency icon urls from shared preferences");
                return;
            case 1:
                error = (Throwable) value;
                Timber.w(error);
                return;
            case 2:
                error = (Throwable) value;
                Timber.w(error);
                return;
            case 3:
                error = (Throwable) value;
                Timber.w(error);
                return;
            case 4:
                error = (Throwable) value;
                Timber.w(error);
                return;
            default:
                // Errors of this kind are ignored
                error = (Throwable) value;
                return;
        }
    }
}
