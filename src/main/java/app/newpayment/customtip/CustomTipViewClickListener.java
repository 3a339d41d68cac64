/*
 * Click handler for the custom tip screen, written as a one-argument Kotlin function that receives
 * the clicked View. It reads the view model's current amount state. Only a successful estimate
 * with non-null data gets its amount posted to tipAmount.
 */
package app.newpayment.customtip;

import android.view.View;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip.CustomTipFragment;

import payment.model.EstimateState;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

    // Publishes the currently estimated amount as the tip amount, if an estimate is available.
    public final class CustomTipViewClickListener extends Lambda implements Function1 {
        public final CustomTipFragment fragment;

        public CustomTipViewClickListener(CustomTipFragment customTipFragment) {
            super(1);
            this.fragment = customTipFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            // The view is only null-checked and is not otherwise used.
            Intrinsics.checkNotNullParameter((View) obj, "it");
            CustomTipFragment customTipFragment = this.fragment;
            int defaultIndex = CustomTipFragment.DEFAULT_INDEX;
            CustomTipViewModel tipViewModel = customTipFragment.getTipViewModel();
            // A null value, or any state other than EstimateSuccess, leaves tipAmount unchanged.
            Object state = tipViewModel.amountState.getValue();
            EstimateState.EstimateSuccess estimateSuccess = null;
            if (state instanceof EstimateState.EstimateSuccess) {
                estimateSuccess = (EstimateState.EstimateSuccess) state;
            }
            if (!(estimateSuccess == null)) {
                BigDecimal bigDecimal = (BigDecimal) estimateSuccess.data;
                if (!(bigDecimal == null)) {
                    // postValue passes the value to the main thread asynchronously, so observers
                    // get it after this call returns.
                    tipViewModel.tipAmount.postValue(bigDecimal);
                }
            }
            return Unit.INSTANCE;
        }
    }
