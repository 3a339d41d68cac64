package data.repository;

import app.currency.CurrencyRepository;

import io.reactivex.functions.Function;

import java.util.Map;

/**
 * Loads the currency list for the icon URLs; the cached map passed in is ignored and every
 * emission starts a fresh request.
 */
public final class CurrencyDetailsLoader implements Function {
    public final CurrencyRepository owner;

    public CurrencyDetailsLoader(CurrencyRepository currencyRepository) {
        this.owner = currencyRepository;
    }

    @Override
    public final Object apply(Object value) {
        // The cast still throws ClassCastException for a value that is not a Map, though the map
        // itself is never read.
        Map map = (Map) value;
        return this.owner.dataRepository.fetchCurrencies();
    }
}
