/*
 * Compares two CurrencyDetails by name through compareValues, with nulls first and case-sensitive
 * string order. The payment side of loading uses it to sort its list.
 */
package currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrencyNameSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CurrencyDetails) first).getName(), ((CurrencyDetails) second).getName());
    }
}
