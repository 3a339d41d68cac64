/*
 * Error handler for Rx subscriptions. Its behavior is set by the mode given to each of four shared
 * instances.
 */
package currency;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogger implements Consumer {
    public static final ErrorLogger SEARCH_ERROR = new ErrorLogger(0);
    public static final ErrorLogger LOG_ERROR = new ErrorLogger(1);
    public static final ErrorLogger PAYMENT_ERROR = new ErrorLogger(2);
    public static final ErrorLogger IGNORE_ERROR = new ErrorLogger(3);
    public final int mode;

    public ErrorLogger(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object error) {
        // Mode 0 logs a warning with a fixed message, and modes 1 and 2 log only the throwable.
        // Mode 3 and any other value drop the error. The value must be a Throwable.
        switch (this.mode) {
            case 0:
                Timber.w((Throwable) error, "Debounce search error");
                return;
            case 1: {
                Timber.w((Throwable) error);
                return;
            }
            case 2: {
                Timber.w((Throwable) error);
                return;
            }
            default:
                return;
        }
    }
}
