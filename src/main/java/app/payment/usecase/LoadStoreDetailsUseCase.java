package app.payment.usecase;

import intrinsics.Intrinsics;

import app.payment.PaymentService;
import app.payment.PosSettings;

import rx.Scheduler;

/**
 * Holds the payment service, POS settings and scheduler; none of them may be null at construction.
 */
public final class LoadStoreDetailsUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;
    public final PosSettings userRepository;

    public LoadStoreDetailsUseCase(PaymentService paymentService, PosSettings posSettings, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(paymentService, "dataRepository");
        Intrinsics.checkNotNullParameter(posSettings, "userRepository");
        Intrinsics.checkNotNullParameter(scheduler, "subscribeScheduler");
        this.dataRepository = paymentService;
        this.userRepository = posSettings;
        this.subscribeScheduler = scheduler;
    }
}
