package app.payment.qr;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import payment.model.PaymentStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Hands each PaymentStatus to handleStatus. It returns Unit only because the function type
 * needs a result.
 */
public final class ResultForwarder extends Lambda implements Function1 {
    public final PaymentQrViewModel viewModel;

    public ResultForwarder(PaymentQrViewModel paymentQrViewModel) {
        super(1);
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        PaymentStatus paymentQrResult = (PaymentStatus) obj;
        Intrinsics.checkNotNullParameter(paymentQrResult, "it");
        this.viewModel.handleStatus(paymentQrResult);
        return Unit.INSTANCE;
    }
}
