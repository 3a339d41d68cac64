/*
 * Reacts to each PaymentDetails it receives by ending the payment flow on a final outcome: it
 * disposes the view model's subscriptions and posts one success or error event. A status that
 * matches no branch leaves the subscriptions running and posts nothing, so checking goes on.
 */
package app.payment.qr;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentStatus;

import kotlin.Unit;

import payment.model.EstimateState;
import payment.model.AppException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PaymentStatusHandler extends Lambda implements Function1 {
    public final PaymentQrViewModel viewModel;

    public PaymentStatusHandler(PaymentQrViewModel paymentQrViewModel) {
        super(1);
        this.viewModel = paymentQrViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        PaymentDetails paymentDetails = (PaymentDetails) obj;
        // The expired flag is checked before the status, so an expired payment reports
        // PaymentExpiredException even when its status is PAID or COMPLETED.
        if (paymentDetails.getExpired()) {
            this.viewModel.disposables.dispose();
            this.viewModel.events.postValue(new EstimateState.EstimateError(AppException.PaymentExpiredException.INSTANCE));
        } else if (PaymentStatus.COMPLETED == paymentDetails.getStatus() || PaymentStatus.PAID == paymentDetails.getStatus()) {
            this.viewModel.disposables.dispose();
            this.viewModel.events.postValue(new EstimateState.EstimateSuccess<>(Unit.INSTANCE));
        } else if (PaymentStatus.EXPIRED == paymentDetails.getStatus()) {
            this.viewModel.disposables.dispose();
            this.viewModel.events.postValue(new EstimateState.EstimateError(AppException.PaymentExpiredException.INSTANCE));
        } else if (PaymentStatus.REFUNDED == paymentDetails.getStatus()) {
            this.viewModel.disposables.dispose();
            this.viewModel.events.postValue(new EstimateState.EstimateError(AppException.PaymentRefundedException.INSTANCE));
        }
        // Unit is returned in every case, including unmatched statuses, so the caller sees no
        // difference between acting and waiting.
        return Unit.INSTANCE;
    }
}
