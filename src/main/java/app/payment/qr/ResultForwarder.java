package app.payment.qr;

import checks.Checks;

import core.Empty;

import payment.model.PaymentQrResult;

import functions.UnaryFunction;

import lambdas.BaseLambda;

/**
 * Hands each PaymentQrResult to handleStatus. It returns Empty only because the function type
 * needs a result.
 */
public final class ResultForwarder extends BaseLambda implements UnaryFunction {
    public final PaymentQrViewModel viewModel;

    public ResultForwarder(PaymentQrViewModel paymentQrViewModel) {
        super(1);
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        PaymentQrResult paymentQrResult = (PaymentQrResult) obj;
        Checks.checkNotNullParameter(paymentQrResult, "it");
        this.viewModel.handleStatus(paymentQrResult);
        return Empty.INSTANCE;
    }
}
