package mapper;

import app.payment.usecase.SubmitNewPaymentUseCase;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import payment.model.Wallet;

/**
 * Last step of the payment flow: once the payment request (wallet) exists, loads the details of
 * the payment whose id the earlier step stored in paymentId.
 */
public final class PaymentMapper implements Function {
    public final SubmitNewPaymentUseCase useCase;
    public final Ref.ObjectRef<String> paymentId;

    public PaymentMapper(SubmitNewPaymentUseCase useCase, Ref.ObjectRef<String> paymentId) {
        this.useCase = useCase;
        this.paymentId = paymentId;
    }

    @Override
    public final Object apply(Object obj) {
        // The wallet only marks that the request step succeeded, and a null value throws here.
        Intrinsics.checkNotNullParameter((Wallet) obj, "it");
        // paymentId is read when this runs, not when the mapper was built, so the earlier step
        // must have set it by then.
        return useCase.dataRepository.getPaymentDetails(paymentId.element);
    }
}
