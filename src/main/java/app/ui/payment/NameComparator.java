/*
 * Orders CurrencyDetails by name with compareValues: a null name sorts before any non-null name,
 * and otherwise String.compareTo applies, which is case-sensitive (for example "Zcash" sorts
 * before "bitcoin").
 */
package app.ui.payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NameComparator< T > implements Comparator {
	@Override
	public final int compare ( final Object a , final Object b ) {
		return ComparisonsKt.compareValues( ( (CurrencyDetails) a ).getName() , ( (CurrencyDetails) b ).getName() );
	}
}
