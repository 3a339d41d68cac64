/*
 * Fetches one page of payment history through the payment service. The POS id and store id come
 * from the settings at the moment invoke is called, and the request's subscription runs on the
 * injected scheduler.
 */
package app.payment.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentService;
import app.payment.PosSettings;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import kotlin.Pair;

import payment.model.DisplayField;

public final class GetHistoryUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;
    public final PosSettings userRepository;

    public GetHistoryUseCase(PaymentService paymentService, PosSettings posSettings, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(paymentService, "dataRepository");
        Intrinsics.checkNotNullParameter(posSettings, "userRepository");
        Intrinsics.checkNotNullParameter(scheduler, "subscribeScheduler");
        this.dataRepository = paymentService;
        this.userRepository = posSettings;
        this.subscribeScheduler = scheduler;
    }

    /**
     * One page of this terminal's payment history, paired with whether a next page exists.
     */
    public final Single<Pair<List<DisplayField>, Boolean>> invoke(int page) {
        // Both ids are passed to getPaymentHistory as returned by the settings, with no null check
        // in this method.
        return dataRepository.getPaymentHistory(page, userRepository.getPosId(), userRepository.getStoreId()).subscribeOn(subscribeScheduler);
    }
}
