/*
 * Orders CurrencyDetails objects by name, with a null name sorting before any non-null one.
 */
package payment.ui;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrencyNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to CurrencyDetails, so comparing any other type throws
        // ClassCastException.
        return ComparisonsKt.compareValues(((CurrencyDetails) obj).getName(), ((CurrencyDetails) obj2).getName());
    }
}
