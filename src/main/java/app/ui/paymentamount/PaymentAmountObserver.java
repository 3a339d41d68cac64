/*
 * One Observer class serves seven roles chosen by kind. Kind 0 passes an estimate result to
 * handleResultState, 1 passes it to updateConfirmState, 2 sets the currency label, and 3 shows the
 * amount text. Kind 4 opens the bill currency picker with a new change listener, and 5 copies an
 * amount triple into the NewPaymentViewModel. Any other kind navigates to the confirm payment
 * currency screen. The value handed to onChanged must have the type its kind casts to, or a
 * ClassCastException is thrown.
 */
package app.ui.paymentamount;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;

import app.amount.BaseAmountFragment;
import app.base.BaseFragment;
import app.common.CurrencyRepository;
import app.common.Navigator;
import app.common.TransitionStyle;
import navigation.NavAnimations;
import newpayment.NewPaymentViewModel;
import payment.model.CurrencyInfo;
import payment.model.EstimateState;
import payment.model.CurrencySettings;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.amount.PaymentAmountFragment;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Objects;

public final class PaymentAmountObserver implements Observer {
    public final int kind;
    public final PaymentAmountFragment fragment;

    public PaymentAmountObserver(PaymentAmountFragment fragment, int kind) {
        this.kind = kind;
        // The switch has only a default branch, so every kind stores the fragment the same way.
        switch (kind) {
            default:
                this.fragment = fragment;
                return;
        }
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.kind) {
            case 0: {
                // The fragment is used through BaseAmountFragment here, so PaymentAmountFragment
                // must remain a subtype of it for these branches to compile.
                BaseAmountFragment fragment = this.fragment;
                EstimateState result = (EstimateState) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null estimate throws from this check before handleResultState is called.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                fragment.handleResultState(result);
                return;
            }
            case 1: {
                BaseAmountFragment fragment = this.fragment;
                EstimateState result2 = (EstimateState) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(result2, "it");
                fragment.updateConfirmState(result2);
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                CurrencyDetails details = (CurrencyDetails) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View view = fragment.getView();
                ((TextView) (view != null ? view.findViewById(R.id.tvCurrency) : null)).setText(details.getName());
                return;
            }
            case 3: {
                BaseAmountFragment fragment = this.fragment;
                // Unlike the other branches, this one does not null-check the value, so a null
                // string is passed on to showAmount.
                String decimal = (String) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showAmount(decimal);
                return;
            }
            case 4: {
                PaymentAmountFragment fragment = this.fragment;
                CurrencyDetails currentCurrency = (CurrencyDetails) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(currentCurrency, "it");
                Navigator navigator = fragment.getNavigator();
                // A new listener is built for each event and bound to this fragment, so the picker
                // writes its choice back to the fragment that opened it.
                BillCurrencyChangeListener billCurrencyChangeListener = new BillCurrencyChangeListener(fragment);
                // The picker slides in from the bottom, while the default branch uses a transition
                // from the right.
                navigator.navigate(new PaymentAmountToBillCurrencyDirections(currentCurrency, billCurrencyChangeListener), NavAnimations.INSTANCE.navOptions(TransitionStyle.BOTTOM));
                return;
            }
            case 5: {
                PaymentAmountFragment fragment = this.fragment;
                Triple triple = (Triple) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(triple, "it");
                NewPaymentViewModel paymentViewModel = fragment.getPaymentViewModel();
                BigDecimal bigDecimal = (BigDecimal) triple.getFirst();
                Objects.requireNonNull(paymentViewModel);
                Intrinsics.checkNotNullParameter(bigDecimal, "<set-?>");
                // The amount, bill currency and settings are copied in the triple's order: first
                // is amount, second is currency details, third is settings, which may be null.
                paymentViewModel.amount = bigDecimal;
                fragment.getPaymentViewModel().billCurrency = (CurrencyDetails) triple.getSecond();
                fragment.getPaymentViewModel().settings = (CurrencySettings) triple.getThird();
                NewPaymentViewModel paymentViewModel2 = fragment.getPaymentViewModel();
                CurrencyInfo currencyInfo = CurrencyRepository.INSTANCE.getCurrencyInfo((CurrencyDetails) triple.getSecond());
                CurrencyType type = currencyInfo == null ? null : currencyInfo.type;
                // When the repository has no info for the currency, the type falls back to CRYPTO
                // rather than staying null.
                if (type == null) {
                    type = CurrencyType.CRYPTO;
                }
                Objects.requireNonNull(paymentViewModel2);
                Intrinsics.checkNotNullParameter(type, "<set-?>");
                paymentViewModel2.billCurrencyType = type;
                return;
            }
            // Kinds 6 and above all land here; the Unit value is ignored and serves only as the
            // trigger.
            default: {
                BaseFragment fragment = this.fragment;
                Unit unit = (Unit) it;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_billAmountFragment_to_confirmPaymentCurrencyFragment), NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
                return;
            }
        }
    }
}
