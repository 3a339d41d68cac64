package app.qr;

import app.payment.PaymentService;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;

import io.reactivex.Scheduler;
import io.reactivex.subjects.PublishSubject;

/**
 * State of the payment status polling: attempts counts the polls made, subject carries each
 * polled PaymentDetails to the screen.
 */
public final class FrequencyCheckPaymentStatusUseCase {
    public final PaymentService dataRepository;
    public final Scheduler subscribeScheduler;
    /**
     * attempts starts at 0 and subject at null. Neither is set by the constructor.
     */
    public int attempts;
    public PublishSubject<PaymentDetails> subject;

    public FrequencyCheckPaymentStatusUseCase(PaymentService dataRepository, Scheduler subscribeScheduler) {
        // Neither argument is checked for null here.
        this.dataRepository = dataRepository;
        this.subscribeScheduler = subscribeScheduler;
    }
}
