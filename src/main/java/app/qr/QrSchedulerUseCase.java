package app.qr;

import io.reactivex.Scheduler;

/**
 * Holds the scheduler the payment QR countdown runs on.
 */
public final class QrSchedulerUseCase {
    public final Scheduler subscribeScheduler;

    public QrSchedulerUseCase(Scheduler subscribeScheduler) {
        this.subscribeScheduler = subscribeScheduler;
    }
}
