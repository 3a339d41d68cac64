/*
 * Definition function for PaymentQrViewModel. It is invoked with the resolving scope as receiver
 * and looks up three use cases by class, with no qualifier and no parameters. It then looks up the
 * scheduler registered under a name and passes all four to the constructor. The second argument is
 * never read.
 */
package app.module2;

import app.payment.qr.PaymentQrViewModel;
import app.qr.FrequencyCheckPaymentStatusUseCase;
import app.qr.CountdownUseCase;
import app.qr.GeneratePaymentQrUseCase;

import db.ModuleDsl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;

/**
 * Builds PaymentQrViewModel from the QR code, countdown and payment status use cases and
 * the "observeScheduler" scheduler.
 */
public final class PaymentQrViewModelFactory extends Lambda implements Function2 {
    public final static PaymentQrViewModelFactory INSTANCE = new PaymentQrViewModelFactory();
    public PaymentQrViewModelFactory() {
        // Arity 2 matches invoke's receiver and parameter arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        ec.Scope scope = (ec.Scope) receiver;
        GeneratePaymentQrUseCase generatePaymentQrUseCase = (GeneratePaymentQrUseCase) scope.get(Reflection.getOrCreateKotlinClass(GeneratePaymentQrUseCase.class), null, null);
        CountdownUseCase countdownUseCase = (CountdownUseCase) scope.get(Reflection.getOrCreateKotlinClass(CountdownUseCase.class), null, null);
        FrequencyCheckPaymentStatusUseCase frequencyCheckPaymentStatusUseCase = (FrequencyCheckPaymentStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(FrequencyCheckPaymentStatusUseCase.class), null, null);
        // The scheduler is found by its name qualifier; dropping it would ask the scope for the
        // unqualified Scheduler binding instead.
        io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) scope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class),ModuleDsl.named("observeScheduler"), null);
        // The argument order must stay generate, countdown, status check, scheduler.
        return new PaymentQrViewModel(generatePaymentQrUseCase,countdownUseCase,frequencyCheckPaymentStatusUseCase,scheduler);
    }
}
