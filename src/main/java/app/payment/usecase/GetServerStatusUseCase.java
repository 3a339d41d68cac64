/*
 * Holds the payment service and a scheduler as public final fields, rejecting null for either when
 * constructed.
 */
package app.payment.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentService;

import io.reactivex.Scheduler;

public final class GetServerStatusUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;

    public GetServerStatusUseCase(PaymentService paymentService, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(paymentService, "dataRepository");
        Intrinsics.checkNotNullParameter(scheduler, "subscribeScheduler");
        this.dataRepository = paymentService;
        this.subscribeScheduler = scheduler;
    }
}
