/*
 * Dispatches LiveData emissions for the payment-currency screen to one of five reactions, chosen
 * by an index fixed at construction, so one class can serve several observers of the same
 * fragment. Emissions flow from view-model streams into the fragment and its shared
 * NewPaymentViewModel. Depending on the index, the observer renders estimate states, stores a
 * chosen currency and its type, navigates to the tip screen, shows a snackbar, or submits the
 * payment.
 */
package payment.ui;

import androidx.lifecycle.Observer;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.paymentcurrency.PaymentCurrencyFragment;

import androidx.navigation.ActionOnlyNavDirections;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.common.CurrencyRepository;
import app.common.SnackBarRequest;
import app.common.TransitionStyle;

import currency.CurrencyListFragment;

import kotlin.Unit;

import payment.model.CurrencyInfo;
import payment.model.EstimateState;

import navigation.NavAnimations;

import newpayment.NewPaymentViewModel;

import java.util.Objects;

public final class CurrencyObserver implements Observer {
    // Selects which of the fragment's observed events this instance handles
    public final int index;
    public final PaymentCurrencyFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Indexes 0 through 3 pick specific branches. Any other value, such as 4 or -1, falls to
        // default and submits the payment.
        switch (this.index) {
            case 0:
                // This branch casts the stored fragment, so the fragment must also be a
                // CurrencyListFragment or a ClassCastException is thrown.
                CurrencyListFragment currencyListFragment = (CurrencyListFragment) this.fragment;
                EstimateState estimateState = (EstimateState) obj;
                Intrinsics.checkNotNullParameter(currencyListFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(estimateState, "it");
                currencyListFragment.renderState(estimateState);
                return;
            case 1:
                PaymentCurrencyFragment paymentCurrencyFragment = this.fragment;
                CurrencyDetails currencyDetails = (CurrencyDetails) obj;
                Intrinsics.checkNotNullParameter(paymentCurrencyFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(currencyDetails, "it");
                // The currency and then its type are both written to the shared view model, so
                // later payment steps read one consistent selection.
                paymentCurrencyFragment.getSharedViewModel().paymentCurrency = currencyDetails;
                NewPaymentViewModel sharedViewModel = paymentCurrencyFragment.getSharedViewModel();
                CurrencyInfo currencyInfo = CurrencyRepository.INSTANCE.getCurrencyInfo(currencyDetails);
                CurrencyType currencyType = currencyInfo == null ? null : currencyInfo.type;
                // When the repository has no info for the currency, the type falls back to CRYPTO,
                // so the stored type is never null.
                if (currencyType == null) {
                    currencyType = CurrencyType.CRYPTO;
                }
                Objects.requireNonNull(sharedViewModel);
                Intrinsics.checkNotNullParameter(currencyType, "<set-?>");
                sharedViewModel.paymentCurrencyType = currencyType;
                return;
            case 2:
                // The emitted Unit carries no data; it only signals that the tip screen should
                // open, sliding in with the RIGHT transition.
                BaseFragment baseFragment = (BaseFragment) this.fragment;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                baseFragment.getNavigator().navigate(new ActionOnlyNavDirections(R.id.action_paymentCurrencyFragment_to_tipFragment), NavAnimations.INSTANCE.navOptions(TransitionStyle.RIGHT));
                return;
            case 3:
                PaymentCurrencyFragment paymentCurrencyFragment2 = this.fragment;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(paymentCurrencyFragment2, "this$0");
                BaseViewModel baseViewModel = paymentCurrencyFragment2.getSharedViewModel();
                String message = paymentCurrencyFragment2.getString(R.string.select_available_currency);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.select_available_currency)");
                SnackBarRequest snackBarRequest = new SnackBarRequest(message, null, null, 6);
                Objects.requireNonNull(baseViewModel);
                // postValue hands the request to the shared stream from any thread. The snackbar
                // shows later on the main thread, not during this call.
                baseViewModel.snackBarRequests.postValue(snackBarRequest);
                return;
            default:
                PaymentCurrencyFragment paymentCurrencyFragment3 = this.fragment;
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(paymentCurrencyFragment3, "this$0");
                // Submission runs on the shared view model, which holds the currency and type
                // stored by index 1.
                paymentCurrencyFragment3.getSharedViewModel().submitPayment();
                return;
        }
    }

    public CurrencyObserver(PaymentCurrencyFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
