/*
 * A one-argument callback that receives a View and returns the fragment's navigation to the
 * dashboard screen.
 */
package app.ui.payment;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.payment.DefaultPaymentFragment;

import app.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DashboardNavigator extends Lambda implements Function1 {
	public final DefaultPaymentFragment fragment;


	public DashboardNavigator ( DefaultPaymentFragment paymentFragment ) {
		// Arity 1 matches the single View argument of invoke.
		super( 1 );
		fragment = paymentFragment;
	}

	@Override
	public Object invoke ( Object view ) {
		// A non-View argument fails the cast, and a null View is rejected before navigating.
		Intrinsics.checkNotNullParameter( (View) view , "it" );
		BaseFragment host = fragment;
		// Passing false pops the screens above dashboardFragment but keeps the dashboard itself on
		// the stack.
		host.getNavigator().navController.popBackStack( R.id.dashboardFragment , false );
		return Unit.INSTANCE;
	}
}
