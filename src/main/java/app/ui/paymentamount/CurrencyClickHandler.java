/*
 * Handler for the currency field. It publishes the selected currency on currencyPickerEvent, but
 * only while confirmState holds an EstimateSuccess and a currency is selected.
 */
package app.ui.paymentamount;

import android.view.View;

import payment.model.EstimateState;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.amount.PaymentAmountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CurrencyClickHandler extends Lambda implements Function1 {
    public final PaymentAmountFragment fragment;

    public CurrencyClickHandler(PaymentAmountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PaymentAmountFragment fragment = this.fragment;
        PaymentAmountViewModel viewModel = fragment.getAmountViewModel();
        // This reads confirmState, not the amountState used by the confirm button, so the picker
        // opens only when that separate estimate has succeeded.
        Object state = viewModel.confirmState.getValue();
        // Any state that is not a success, null included, is dropped, so the click is ignored.
        if (!(state instanceof EstimateState.EstimateSuccess)) {
            state = null;
        }
        EstimateState.EstimateSuccess estimateSuccess = (EstimateState.EstimateSuccess) state;
        if (estimateSuccess != null) {
            CurrencyDetails value = viewModel.selectedDetails.getValue();
            if (value != null) {
                // currencyPickerEvent feeds the observer branch that navigates to the bill currency
                // screen with this value.
                viewModel.currencyPickerEvent.setValue(value);
            }
        }
        return Unit.INSTANCE;
    }
}
