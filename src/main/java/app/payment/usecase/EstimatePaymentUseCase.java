/*
 * Converts an amount from one currency to another through the payment service. The result is a
 * Single whose subscription, and so the start of the conversion work, runs on the injected
 * scheduler. The constructor rejects null for each of its three dependencies.
 */
package app.payment.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentService;
import app.payment.PosSettings;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.math.BigDecimal;

public final class EstimatePaymentUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;
    public final PosSettings userRepository;

    public EstimatePaymentUseCase(PaymentService paymentService, PosSettings posSettings, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(paymentService, "dataRepository");
        Intrinsics.checkNotNullParameter(posSettings, "userRepository");
        Intrinsics.checkNotNullParameter(scheduler, "subscribeScheduler");
        this.dataRepository = paymentService;
        this.userRepository = posSettings;
        this.subscribeScheduler = scheduler;
    }

    /**
     * The given bill amount converted into the payment currency.
     */
    public final Single<BigDecimal> invoke(CurrencyDetails billCurrency, CurrencyDetails paymentCurrency, BigDecimal amount) {
        // The last two arguments of convertAmount are always passed as null here, and no work
        // starts until the returned Single is subscribed.
        return dataRepository.convertAmount(billCurrency, paymentCurrency, amount, null, null).subscribeOn(subscribeScheduler);
    }
}
