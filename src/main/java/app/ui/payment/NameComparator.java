package app.ui.payment;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.util.Comparator;

import p5.v2_2;

/**
 * Orders currencies by name; two null names compare equal and are never dereferenced.
 */
public final class NameComparator< T > implements Comparator {
	@Override
	public final int compare ( final Object a , final Object b ) {
		return v2_2.e( ( (CurrencyDetails) a ).getName() , ( (CurrencyDetails) b ).getName() );
	}
}
