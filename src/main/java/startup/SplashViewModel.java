package startup;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.payment.PosSettings;

import io.reactivex.Scheduler;

/**
 * Splash screen state: navigationEvent carries whether the terminal is logged in (main screen) or
 * not (pre-login menu); errorEvent carries a failed startup.
 */
public final class SplashViewModel extends BaseViewModel {
    public final SplashInitializer initializer;
    public final Scheduler scheduler;
    /**
     * Set from the completion handler: TRUE routes to the main screen, false to the pre-login
     * menu.
     */
    public final MutableLiveData<Boolean> navigationEvent = new MutableLiveData<>();
    public final MutableLiveData<Throwable> errorEvent = new MutableLiveData<>();

    public SplashViewModel(PosSettings posSettings, Scheduler scheduler) {
        // Built here, so each view model reads the keys through its own initializer.
        this.initializer = new SplashInitializer(posSettings);
        this.scheduler = scheduler;
    }
}
