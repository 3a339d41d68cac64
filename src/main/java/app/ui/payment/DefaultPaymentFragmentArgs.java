/*
 * Navigation arguments that carry one required CurrencyDetails under the key "billCurrency".
 * fromBundle is the only shown path that builds them from a Bundle, and it rejects a missing key,
 * a null value or an unsupported type. equals, hashCode and toString depend only on that one
 * value, so two instances with equal currencies are interchangeable.
 */
package app.ui.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class DefaultPaymentFragmentArgs implements NavArgs {
	public final CurrencyDetails billCurrency;


	public DefaultPaymentFragmentArgs ( CurrencyDetails billCurrency ) {
		this.billCurrency = billCurrency;
	}

	@Override
	public boolean equals ( Object object ) {
		if ( this == object ) {
			return true;
		}
		if ( ! ( object instanceof DefaultPaymentFragmentArgs ) ) {
			return false;
		}
		final DefaultPaymentFragmentArgs that = (DefaultPaymentFragmentArgs) object;
		if ( ! Intrinsics.areEqual( billCurrency , that.billCurrency ) ) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode () {
		// Assumes billCurrency is non-null, which fromBundle guarantees; a null value passed to
		// the constructor would make this call throw.
		return billCurrency.hashCode();
	}

	@Override
	public String toString () {
		StringBuilder sb = new StringBuilder( "DefaultPaymentFragmentArgs(" );
		sb.append( "billCurrency=" ).append( billCurrency );
		sb.append( ")" );
		return sb.toString();
	}

	public static final DefaultPaymentFragmentArgs fromBundle ( Bundle bundle ) {
		CurrencyDetails billCurrency;
		Intrinsics.checkNotNullParameter( bundle , "bundle" );
		// Sets the class loader so the Bundle can rebuild CurrencyDetails from the app's own
		// classes when it unparcels it.
		bundle.setClassLoader( DefaultPaymentFragmentArgs.class.getClassLoader() );
		if ( bundle.containsKey( "billCurrency" ) ) {
			// This tests the class, not the value: CurrencyDetails must be Parcelable or
			// Serializable, or every call takes the UnsupportedOperationException path.
			if ( Parcelable.class.isAssignableFrom( CurrencyDetails.class ) || Serializable.class.isAssignableFrom( CurrencyDetails.class ) ) {
				billCurrency = (CurrencyDetails) bundle.get( "billCurrency" );
				// The key can be present yet map to null; that case is rejected here.
				if ( billCurrency == null ) {
					throw new IllegalArgumentException( "Argument \"billCurrency\" is marked as non-null but was passed a null value." );
				}
			} else {
				throw new UnsupportedOperationException( CurrencyDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum." );
			}
		} else {
			// A bundle without the key is rejected, because no default value exists.
			throw new IllegalArgumentException( "Required argument \"billCurrency\" is missing and does not have an android:defaultValue" );
		}
		return new DefaultPaymentFragmentArgs( billCurrency );
	}
}
