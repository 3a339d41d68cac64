/*
 * Routes LiveData updates to the custom tip fragment. Ids 0 and 1 hand an EstimateState to the
 * fragment's result handling and confirm-state update. Id 2 writes a CurrencyDetails name into the
 * tvCurrency text view, and 3 shows an amount string. Any other id passes a BigDecimal tip to the
 * listener from the navigation arguments and then navigates up. Each branch casts the value to a
 * fixed type, so an observer must be registered with the id that matches what its source emits.
 */
package app.newpayment.customtip;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip.CustomTipFragment;

import app.amount.BaseAmountFragment;
import payment.model.EstimateState;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

    // One observer class serves several LiveData sources; id selects the handler.
    public final class CustomTipObserver implements Observer {
        /**
         * Values 0 to 3 pick a dedicated branch, and every other value, negative ones included,
         * reaches the default tip branch.
         */
        public final int id;
        public final CustomTipFragment fragment;

        public CustomTipObserver(CustomTipFragment customTipFragment, int i) {
            this.id = i;
            this.fragment = customTipFragment;
        }

        @Override
        public final void onChanged(Object obj) {
            int i = this.id;
            CustomTipFragment customTipFragment = this.fragment;
            switch (i) {
                case 0: {
                    BaseAmountFragment baseAmountFragment = customTipFragment;
                    EstimateState estimateState = (EstimateState) obj;
                    int defaultIndex = CustomTipFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(baseAmountFragment, "this$0");
                    // A null EstimateState is rejected here with a NullPointerException before the
                    // fragment sees it.
                    Intrinsics.checkNotNullExpressionValue(estimateState, "it");
                    baseAmountFragment.handleResultState(estimateState);
                    return;
                }
                case 1: {
                    BaseAmountFragment baseAmountFragment = customTipFragment;
                    EstimateState estimateState = (EstimateState) obj;
                    int defaultIndex = CustomTipFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(baseAmountFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(estimateState, "it");
                    baseAmountFragment.updateConfirmState(estimateState);
                    return;
                }
                case 2: {
                    Fragment baseFragment = customTipFragment;
                    CurrencyDetails currencyDetails = (CurrencyDetails) obj;
                    int defaultIndex = CustomTipFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                    View view = baseFragment.getView();
                    ((TextView) (view == null ? null : view.findViewById(R.id.tvCurrency))).setText(currencyDetails.getName());
                    return;
                }
                case 3: {
                    BaseAmountFragment baseAmountFragment = customTipFragment;
                    // Unlike the other branches, this string is not null-checked, so a null value
                    // reaches showAmount as it is.
                    String text = (String) obj;
                    int defaultIndex = CustomTipFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(baseAmountFragment, "this$0");
                    baseAmountFragment.showAmount(text);
                    return;
                }
                default: {
                    CustomTipFragment tipFragment = customTipFragment;
                    BigDecimal bigDecimal = (BigDecimal) obj;
                    int defaultIndex = CustomTipFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(tipFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bigDecimal, "it");
                    ((CustomTipFragmentArgs) tipFragment.navArgs.getValue()).changeListener.change(bigDecimal);
                    tipFragment.getNavigator().navigateUp();
                    return;
                }
            }
        }
    }
