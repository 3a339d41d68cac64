package app.qr;

import io.reactivex.Scheduler;

/**
 * Holds the scheduler the payment QR countdown runs on.
 */
public final class CountdownUseCase {
    public final Scheduler subscribeScheduler;

    public CountdownUseCase(Scheduler subscribeScheduler) {
        // Stored as given: unlike the payment use cases, there is no null check.
        this.subscribeScheduler = subscribeScheduler;
    }
}
