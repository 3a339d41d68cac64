package payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;

import io.reactivex.subjects.PublishSubject;

/**
 * Receives loaded payment details through its subject; a null subject drops them.
 */
public final class PaymentViewModel {
    /**
     * Public and not final, so any holder can swap or clear the subject.
     */
    public PublishSubject<PaymentDetails> paymentDetailsSubject;
}
