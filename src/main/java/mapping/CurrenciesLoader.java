package mapping;

import app.payment.PaymentService;

/**
 * Holds the service that ResponseMapper's loader kind asks for fiat currencies.
 */
public final class CurrenciesLoader {
    public final PaymentService repository;

    public CurrenciesLoader(PaymentService repository) {
        this.repository = repository;
    }
}
