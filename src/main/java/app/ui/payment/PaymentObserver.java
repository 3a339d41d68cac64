/*
 * Observer shared by two fragment subscriptions; the mode given at construction fixes what type
 * each observed value must have. Mode 0 expects EstimateState values; every other mode expects
 * Unit events whose content is ignored.
 */
package app.ui.payment;

import androidx.lifecycle.Observer;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.payment.DefaultPaymentFragment;

import app.base.BaseFragment;
import payment.model.EstimateState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import currency.CurrencyListFragment;

public final class PaymentObserver implements Observer {
	public final DefaultPaymentFragment fragment;
	public final int mode;


	public PaymentObserver ( DefaultPaymentFragment fragment , int mode ) {
		this.mode = mode;
		this.fragment = fragment;
	}

	// Mode 0 renders the list state; any other mode navigates to the settings screen.
	@Override
	public final void onChanged ( Object t ) {
		switch ( mode ) {
			case 0:
				CurrencyListFragment owner = fragment;
				// A value of the wrong type for this mode fails the cast with ClassCastException.
				EstimateState state = (EstimateState) t;
				Intrinsics.checkNotNullParameter( owner , "this$0" );
				// A null state is rejected before it reaches renderState.
				Intrinsics.checkNotNullExpressionValue( state , "it" );
				owner.renderState( state );
				return;
			default:
				BaseFragment host = fragment;
				// Only the arrival of the event matters; the Unit value itself is never read.
				Unit event = (Unit) t;
				Intrinsics.checkNotNullParameter( host , "this$0" );
				// Passing false keeps settingsFragment on the stack and removes only the screens
				// above it.
				host.getNavigator().navController.popBackStack( R.id.settingsFragment , false );
				return;
		}
	}
}
