package converters;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import response.CurrencyInfo;

/**
 * Turns a currency of the API into the app's model; type "FIAT" (any case) is fiat, anything else
 * crypto.
 */
public final class CurrencyConverter {
    private CurrencyConverter() {
    }

    public static CurrencyDetails toModel(CurrencyInfo currencyInfo) {
        // A null type also maps to CRYPTO, since equalsIgnoreCase returns false for null. For
        // example, "fiat" gives FIAT and "crypto" gives CRYPTO.
        CurrencyType type = "FIAT".equalsIgnoreCase(currencyInfo.getType()) ? CurrencyType.FIAT : CurrencyType.CRYPTO;
        return new CurrencyDetails(currencyInfo.getName(), currencyInfo.getFullName(), type, currencyInfo.getPrecision(), currencyInfo.getPng());
    }
}
