/*
 * Acts as an RxJava mapping step that receives a freshly created Payment and writes its id into a
 * shared ObjectRef. It then asks the payment service held by SubmitNewPaymentUseCase to create a
 * wallet payment for that id, in the payment currency taken from the SubmitNewPayment. Any code
 * holding the same ObjectRef can read the id after this step has run.
 */
package app.payment.usecase;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import payment.model.Payment;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class CreatePaymentFunction implements Function {
    public final ObjectRef paymentId;
    public final SubmitNewPaymentUseCase this$0;
    public final SubmitNewPayment submitNewPayment;

    public CreatePaymentFunction(ObjectRef paymentId, SubmitNewPaymentUseCase submitNewPaymentUseCase, SubmitNewPayment submitNewPayment2) {
        this.paymentId = paymentId;
        this.this$0 = submitNewPaymentUseCase;
        this.submitNewPayment = submitNewPayment2;
    }

    @Override
    public final Object apply(Object obj) {
        ObjectRef paymentId = this.paymentId;
        SubmitNewPaymentUseCase submitNewPaymentUseCase = this.this$0;
        SubmitNewPayment submitNewPayment2 = this.submitNewPayment;
        Payment payment = (Payment) obj;
        // These checks throw before any work if a captured value or the incoming Payment is null.
        Intrinsics.checkNotNullParameter(paymentId, "$paymentId");
        Intrinsics.checkNotNullParameter(submitNewPaymentUseCase, "this$0");
        Intrinsics.checkNotNullParameter(submitNewPayment2, "$submitNewPayment");
        Intrinsics.checkNotNullParameter(payment, "it");
        String id = payment.id;
        // The id is stored before the wallet request is built, so the holder is filled even if
        // createWalletPayment throws.
        paymentId.element = id;
        return submitNewPaymentUseCase.dataRepository.createWalletPayment(id, submitNewPayment2.getPaymentCurrency());
    }
}
