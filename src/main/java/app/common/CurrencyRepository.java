package app.common;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import payment.model.CurrencyInfo;

/**
 * The currencies the server has listed, by code, so screens can format amounts and show logos.
 * The repository registers each list it loads.
 */
public final class CurrencyRepository {
    public static final CurrencyRepository INSTANCE = new CurrencyRepository();

    /**
     * A concurrent map, so registering and looking up may happen on different threads.
     */
    private final Map<String, CurrencyInfo> currencies = new ConcurrentHashMap<>();

    private CurrencyRepository() {
    }

    public void register(List<CurrencyDetails> details) {
        for (CurrencyDetails currency : details) {
            // Keyed by name: a later list replaces entries with the same name and keeps all
            // others.
            currencies.put(currency.getName(), new CurrencyInfo(currency.getName(), currency.getType()));
        }
    }

    /** Null when the server has not listed this code. */
    public CurrencyInfo getCurrencyInfo(String name) {
        // A null name returns null instead of reaching the map, which rejects null keys.
        return name == null ? null : currencies.get(name);
    }

    public CurrencyInfo getCurrencyInfo(CurrencyDetails currency) {
        return getCurrencyInfo(currency.getName());
    }
}
