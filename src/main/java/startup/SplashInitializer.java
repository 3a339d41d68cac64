package startup;

import app.payment.PosSettings;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Startup work of the splash: reads the stored API keys off the main thread, which tells whether
 * the terminal is already logged in.
 */
public final class SplashInitializer {
    public final PosSettings posSettings;
    /**
     * Written on an io thread and read by the completion handler on another thread; volatile makes
     * the write visible there.
     */
    public volatile boolean loggedIn;

    public SplashInitializer(PosSettings posSettings) {
        this.posSettings = posSettings;
    }

    public Completable run(Object params) {
        // fromAction is lazy, so the keys are read again on each subscription, not when run is
        // called.
        return Completable.fromAction(() -> loggedIn = posSettings.getApiKeys() != null)
                .subscribeOn(Schedulers.io());
    }
}
