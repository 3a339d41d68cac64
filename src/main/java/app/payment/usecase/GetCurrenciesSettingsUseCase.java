/*
 * Stores the payment service, POS settings and scheduler as public final fields after checking
 * each for null when constructed.
 */
package app.payment.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentService;
import app.payment.PosSettings;

import io.reactivex.Scheduler;

public final class GetCurrenciesSettingsUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;
    public final PosSettings userRepository;

    public GetCurrenciesSettingsUseCase(PaymentService paymentService, PosSettings posSettings, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(paymentService, "dataRepository");
        Intrinsics.checkNotNullParameter(posSettings, "userRepository");
        Intrinsics.checkNotNullParameter(scheduler, "subscribeScheduler");
        this.dataRepository = paymentService;
        this.userRepository = posSettings;
        this.subscribeScheduler = scheduler;
    }
}
