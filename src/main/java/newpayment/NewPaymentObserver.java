/*
 * Reacts to LiveData values for NewPaymentActivity, with one class serving four observers chosen
 * by the index fixed at construction. Index 0 shows a snack bar request, 1 turns an estimate state
 * into layout changes, navigation or an error message, 2 marks a finished load and shows the first
 * layout, and any other index shows a Throwable as the error screen. Each branch casts the
 * incoming value to its own expected type, so an observer must be registered with the index that
 * matches its source.
 */
package newpayment;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.ErrorMessageFactory;
import app.common.Navigator;
import app.common.SnackBarRequest;
import app.common.SnackBarType;
import app.common.TransitionStyle;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.PaymentDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.SubmitNewPayment;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.NewPaymentActivity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import navigation.NavAnimations;
import navigation.PaymentConfirmDirection;

import payment.model.EstimateState;

public final class NewPaymentObserver implements Observer {
    public final int caseIndex;
    public final NewPaymentActivity activity;

    public NewPaymentObserver(final NewPaymentActivity activity, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (this.caseIndex) {
            case 0 -> {
                final NewPaymentActivity newPaymentActivity = this.activity;
                final SnackBarRequest request = (SnackBarRequest) o;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(request, "it");
                newPaymentActivity.showFlashbar(request, null);
            }
            case 1 -> {
                final NewPaymentActivity newPaymentActivity = this.activity;
                EstimateState estimateState = (EstimateState) o;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(estimateState, "it");

                // Success and error are matched by type, loading and idle by equality with their
                // singletons; any other state reaches the NoWhenBranchMatchedException at the end.
                if (estimateState instanceof EstimateState.EstimateSuccess) {
                    newPaymentActivity.finishOnBack = false;
                    newPaymentActivity.updateLayoutVisibility(false, false, false);
                    // Records the window's current brightness in the view model before navigating
                    // to the confirm screen.
                    newPaymentActivity.getPaymentViewModel().screenBrightness = newPaymentActivity.getWindow().getAttributes().screenBrightness;
                    final Navigator navigator = newPaymentActivity.getNavigator();
                    // The success payload is a Pair of the payment details and the request that
                    // produced them; both go into the confirm direction, which opens with a
                    // right-side transition.
                    final Pair<PaymentDetails, SubmitNewPayment> value = (Pair<PaymentDetails, SubmitNewPayment>) ((EstimateState.EstimateSuccess) estimateState).getData();
                    final PaymentDetails details = value.getFirst();
                    final SubmitNewPayment submitRequest = value.getSecond();
                    navigator.navigate(new PaymentConfirmDirection(details, submitRequest), NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
                } else if (estimateState instanceof EstimateState.EstimateError) {
                    newPaymentActivity.finishOnBack = false;
                    newPaymentActivity.updateLayoutVisibility(false, false, false);
                    final NewPaymentViewModel paymentViewModel = newPaymentActivity.getPaymentViewModel();
                    // The error is not shown here directly: it is resolved into a message and
                    // posted to the view model's snack bar requests, and postValue delivers it on
                    // a later main-thread pass.
                    final SnackBarRequest snackBarRequest = new SnackBarRequest(ErrorMessageFactory.resolveMessage(newPaymentActivity, ((EstimateState.EstimateError) estimateState).getThrowable()), SnackBarType.ERROR, null, 4);
                    paymentViewModel.snackBarRequests.postValue(snackBarRequest);
                } else {
                    if (Intrinsics.areEqual(estimateState, EstimateState.EstimateLoading.INSTANCE)) {
                        // Loading shows only the second layout; the return skips the exception at
                        // the end of the branch.
                        newPaymentActivity.updateLayoutVisibility(false, true, false);
                        return;
                    }

                    if (Intrinsics.areEqual(estimateState, EstimateState.EstimateIdle.INSTANCE)) {
                        newPaymentActivity.updateLayoutVisibility(false, false, false);
                        return;
                    }

                    throw new NoWhenBranchMatchedException();
                }
            }
            case 2 -> {
                final NewPaymentActivity newPaymentActivity = this.activity;
                final Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");
                // The Unit value carries no data; only its arrival matters.
                newPaymentActivity.finishOnBack = true;
                newPaymentActivity.updateLayoutVisibility(true, false, false);
                newPaymentActivity.getNavigator().dismissLoading();
            }
            default -> {
                final NewPaymentActivity newPaymentActivity = this.activity;
                final Throwable t = (Throwable) o;
                Intrinsics.checkNotNullParameter(newPaymentActivity, "this$0");
                // Sets finishOnBack, fills the error title from the throwable's resolved message,
                // then shows only the third layout and dismisses any loading indicator.
                newPaymentActivity.finishOnBack = true;
                ((TextView) newPaymentActivity.findViewById(R.id.tvErrorTitle)).setText(ErrorMessageFactory.resolveMessage(newPaymentActivity, t));
                newPaymentActivity.updateLayoutVisibility(false, false, true);
                newPaymentActivity.getNavigator().dismissLoading();
            }
        }
    }
}
