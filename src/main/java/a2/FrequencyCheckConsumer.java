package a2;

import app.qr.FrequencyCheckPaymentStatusUseCase;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import timber.log.Timber;

/**
 * One status poll per tick: fetches the payment's details and passes them to the use case's
 * subject. A lost connection only skips this poll; any other failure ends the subject.
 */
public final class FrequencyCheckConsumer implements Consumer<Long> {
    public final FrequencyCheckPaymentStatusUseCase useCase;
    public final CompositeDisposable disposables;
    public final PaymentDetails details;

    public FrequencyCheckConsumer(FrequencyCheckPaymentStatusUseCase useCase, CompositeDisposable disposables, PaymentDetails details) {
        this.useCase = useCase;
        this.disposables = disposables;
        this.details = details;
    }

    @Override
    public void accept(Long tick) {
        // Counted before the request is made, so a poll that later fails still counts as an
        // attempt.
        useCase.attempts++;
        // Each poll's subscription joins the shared container, so disposing the container also
        // cancels a request still in flight.
        disposables.add(useCase.dataRepository.getPaymentDetails(details.getPaymentId())
                .subscribeOn(useCase.subscribeScheduler)
                .subscribe(useCase.subject::onNext, error -> {
                    // A lost connection is only logged and the subject stays open for the next
                    // tick; once onError runs, the subject delivers nothing further.
                    if (error instanceof IOException) {
                        Timber.w(error);
                    } else {
                        useCase.subject.onError(error);
                    }
                }));
    }
}
