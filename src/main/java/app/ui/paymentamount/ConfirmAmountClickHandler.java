/*
 * Confirm button handler. It acts only when amountState holds an EstimateSuccess whose data is a
 * non-null BigDecimal and a currency is selected. It then publishes the amount, the selected
 * details and selectedCurrency as one triple, and after that fires navigationEvent.
 */
package app.ui.paymentamount;

import android.view.View;

import payment.model.EstimateState;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.amount.PaymentAmountFragment;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class ConfirmAmountClickHandler extends Lambda implements Function1 {
    public final PaymentAmountFragment fragment;

    public ConfirmAmountClickHandler(PaymentAmountFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        PaymentAmountFragment fragment = this.fragment;
        PaymentAmountViewModel viewModel = fragment.getAmountViewModel();
        Object state = viewModel.amountState.getValue();
        BigDecimal amount = null;
        // Any other state, including null, loading or failure, is turned into null here, so the
        // click then does nothing.
        if (!(state instanceof EstimateState.EstimateSuccess)) {
            state = null;
        }
        EstimateState.EstimateSuccess estimateSuccess = (EstimateState.EstimateSuccess) state;
        if (estimateSuccess != null) amount = (BigDecimal) estimateSuccess.getData();
        if (amount != null) {
            CurrencyDetails currencyDetails = viewModel.selectedDetails.getValue();
            if (currencyDetails != null) {
                // The triple is set before navigationEvent so that, with setValue dispatching to
                // active observers right away, the payment values are copied before the navigation
                // branch runs; selectedCurrency may be null and is passed as is.
                viewModel.amountChangeEvent.setValue(new Triple(amount, currencyDetails, viewModel.selectedCurrency));
                viewModel.navigationEvent.setValue(Unit.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
