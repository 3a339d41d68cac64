package currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.Comparator;

import p5.v2_2;

/**
 * Orders currency details by name.
 */
public final class CurrencyNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return v2_2.e(((CurrencyDetails) first).getName(), ((CurrencyDetails) second).getName());
    }
}
