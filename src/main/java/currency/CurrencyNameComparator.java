/*
 * Orders currency details by name using Kotlin's compareValues: a null name sorts first and
 * uppercase sorts before lowercase, so "ZAR" comes before "btc".
 */
package currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrencyNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CurrencyDetails) first).getName(), ((CurrencyDetails) second).getName());
    }
}
