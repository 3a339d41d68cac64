/*
 * RxJava error callback whose behavior depends on kind: kinds 0, 1 and 2 log the Throwable as a
 * warning through Timber, while kind 3, 4 or any other value swallows it. When passed to
 * doOnError, as the repository does, an instance only observes, so the error still reaches the
 * subscriber.
 */
package data.repository;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer SETTINGS_ERROR_LOGGER = new ErrorConsumer(0);
    public static final ErrorConsumer CURRENCIES_ERROR_LOGGER = new ErrorConsumer(1);
    public static final ErrorConsumer PAYMENT_DETAILS_ERROR_LOGGER = new ErrorConsumer(2);
    public static final ErrorConsumer IGNORE_ERROR = new ErrorConsumer(3);
    public static final ErrorConsumer IGNORE_STATUS_CHECK_ERROR = new ErrorConsumer(4);
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // The cast assumes a Throwable, which doOnError always supplies.
        Throwable th = (Throwable) obj;
        switch (kind) {
            case 0: {
                Timber.w(th);
                break;
            }
            case 1: {
                Timber.w(th);
                break;
            }
            case 2: {
                Timber.w(th);
                break;
            }
            case 3:
                break;
            default:
                break;
        }
    }
}
