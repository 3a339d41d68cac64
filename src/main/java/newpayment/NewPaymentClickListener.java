/*
 * Routes clicks from several views of NewPaymentActivity through one listener class, choosing the
 * action by the index fixed at construction. Indexes 0 and 1 both close the activity, 2 starts
 * submitting the payment through the view model, and any other index goes back to the amount
 * screen.
 */
package newpayment;

import android.app.Activity;
import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.NewPaymentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NewPaymentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0, 1 or 2 falls to the default branch.
     */
    public final int caseIndex;
    public final NewPaymentActivity activity;

    public NewPaymentClickListener(final NewPaymentActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.caseIndex) {
            case 0 -> {
                final Activity newPaymentActivity = this.activity;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");

                newPaymentActivity.finish();
            }
            case 1 -> {
                final Activity newPaymentActivity = this.activity;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");
                newPaymentActivity.finish();
            }
            case 2 -> {
                final NewPaymentActivity newPaymentActivity = this.activity;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");
                newPaymentActivity.getPaymentViewModel().submitPayment();
            }
            default -> {
                NewPaymentActivity newPaymentActivity = this.activity;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");
                // Clears finishOnBack and hides all three layouts before popping to
                // paymentAmountFragment; the false argument keeps that fragment itself on the back
                // stack.
                newPaymentActivity.finishOnBack = false;
                newPaymentActivity.updateLayoutVisibility(false, false, false);
                newPaymentActivity.getNavigator().navController.popBackStack(R.id.paymentAmountFragment, false);
            }
        }
    }
}
