package app.payment.qr;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentStatus;

import core.Empty;

import payment.model.EstimateState;
import payment.model.PaymentFailure;

import functions.UnaryFunction;

import lambdas.BaseLambda;

/**
 * Turns each polled PaymentDetails into at most one final event. Other statuses emit nothing, so
 * polling continues.
 */
public final class PaymentStatusHandler extends BaseLambda implements UnaryFunction {
    public final PaymentQrViewModel viewModel;

    public PaymentStatusHandler(PaymentQrViewModel paymentQrViewModel) {
        super(1);
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        PaymentDetails paymentDetails = (PaymentDetails) obj;
        // The expired flag is checked before the status, so an expired payment reports expiry even
        // when its status is COMPLETED or PAID.
        if (paymentDetails.getExpired()) {
            // The subscriptions in the bag are disposed before the event is sent, so a later
            // status update cannot send a second outcome.
            this.viewModel.disposables.dispose();
            this.viewModel.events.k(new EstimateState.EstimateError(PaymentFailure.PaymentExpiredException.INSTANCE));
        } else if (PaymentStatus.COMPLETED == paymentDetails.getStatus() || PaymentStatus.PAID == paymentDetails.getStatus()) {
            this.viewModel.disposables.dispose();
            this.viewModel.events.k(new EstimateState.EstimateSuccess<>(Empty.INSTANCE));
        } else if (PaymentStatus.EXPIRED == paymentDetails.getStatus()) {
            this.viewModel.disposables.dispose();
            this.viewModel.events.k(new EstimateState.EstimateError(PaymentFailure.PaymentExpiredException.INSTANCE));
        } else if (PaymentStatus.REFUNDED == paymentDetails.getStatus()) {
            this.viewModel.disposables.dispose();
            this.viewModel.events.k(new EstimateState.EstimateError(PaymentFailure.PaymentRefundedException.INSTANCE));
        }
        return Empty.INSTANCE;
    }
}
