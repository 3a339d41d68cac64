/*
 * Callback that the bill currency picker calls with the chosen currency. It updates the amount
 * view model of the fragment it holds, then looks up the CurrencySettings whose currencyName
 * equals the newly selected name and stores it as selectedCurrency. It then feeds the current
 * input back through processInput. When the change goes from a crypto to a fiat currency, the
 * input is first cut to two decimals. If no settings entry matches, it throws
 * NoSuchElementException.
 */
package app.ui.paymentamount;

import app.amount.AmountViewModel;
import payment.model.CurrencySettings;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.amount.PaymentAmountFragment;
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency.BillCurrencyListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.NoSuchElementException;
import java.util.Objects;

public final class BillCurrencyChangeListener implements BillCurrencyListener {
    // Not serialized: the listener only lives while the amount screen it writes back to exists.
    public final transient PaymentAmountFragment fragment;

    public BillCurrencyChangeListener(PaymentAmountFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void change(CurrencyDetails currencyDetails) {
        // The check runs before the fragment is touched, so a null currency fails without changing
        // any state.
        Intrinsics.checkNotNullParameter(currencyDetails, "currencyName");
        PaymentAmountFragment fragment2 = this.fragment;
        AmountViewModel viewModel = fragment2.getAmountViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(currencyDetails, "currencyName");
        // The type is read before setCurrency on purpose: the crypto to fiat rule below compares
        // this earlier type with the type read after the change.
        CurrencyType previousType = viewModel.getCurrencyType();
        viewModel.setCurrency(currencyDetails);
        // The match uses selectedDetails as read after setCurrency; the first entry whose name
        // equals it wins, so duplicate names resolve to the earliest one.
        for (CurrencySettings currencySettings : viewModel.currencyList) {
            String name = currencySettings.currencyName;
            CurrencyDetails selected = viewModel.selectedDetails.getValue();
            // With no selected details the name compared is null, which matches only an entry
            // whose currencyName is also null.
            if (Intrinsics.areEqual(name, selected == null ? null : selected.getName())) {
                viewModel.selectedCurrency = currencySettings;
                String input = viewModel.inputLiveData.getValue();
                // A null input leaves the new selectedCurrency stored but skips processInput, so
                // nothing is recomputed.
                if (input != null) {
                    // switching from a crypto to a fiat bill currency keeps at most two decimals
                    if (CurrencyType.CRYPTO == previousType) {
                        CurrencyType billCurrencyType = viewModel.getCurrencyType();
                        CurrencyType currencyType = CurrencyType.FIAT;
                        if (currencyType == billCurrencyType && StringsKt.contains(input, ".", false)) {
                            // Example: for input "0.12345678" the dot is at index 1, so
                            // fractionStart is 2; 10 - 2 = 8 is over 2, and substring(0, 4) yields
                            // "0.12".
                            int fractionStart = StringsKt.indexOf(input, ".", 0, false) + 1;
                            if (input.length() - fractionStart > 2) {
                                input = input.substring(0, fractionStart + 2);
                                Intrinsics.checkNotNullExpressionValue(input, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                            }
                        }
                    }
                    viewModel.processInput(input);
                    return;
                }
                return;
            }
        }
        // Reached only when no entry matched, for example when currencyList is empty, after
        // setCurrency has already changed the view model.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
