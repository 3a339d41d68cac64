/*
 * Holds the payment service, an amount-settings validator and a scheduler, each checked for null
 * when constructed. CreatePaymentFunction reads dataRepository directly from an instance of this
 * class when it creates the wallet payment.
 */
package app.payment.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentService;

import io.reactivex.Scheduler;

import app.validation.ValidateAmountSettingsUseCase;

public final class SubmitNewPaymentUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;
    public final ValidateAmountSettingsUseCase validateAmountSettingsUseCase;

    public SubmitNewPaymentUseCase(PaymentService paymentService, ValidateAmountSettingsUseCase validateAmountSettingsUseCase, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(paymentService, "dataRepository");
        Intrinsics.checkNotNullParameter(validateAmountSettingsUseCase, "validateAmountSettingsUseCase");
        Intrinsics.checkNotNullParameter(scheduler, "subscribeScheduler");
        this.dataRepository = paymentService;
        this.validateAmountSettingsUseCase = validateAmountSettingsUseCase;
        this.subscribeScheduler = scheduler;
    }
}
