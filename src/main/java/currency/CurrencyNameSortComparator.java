package currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.Comparator;

import p5.v2_2;

/**
 * Same ordering by name; used for the payment side.
 */
public final class CurrencyNameSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return v2_2.e(((CurrencyDetails) first).getName(), ((CurrencyDetails) second).getName());
    }
}
