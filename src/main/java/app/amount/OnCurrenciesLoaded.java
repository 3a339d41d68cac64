/*
 * Success callback for a store's currency settings. It replaces the view model's currencyList with
 * the fetched list and picks the entry named like the selected currency. That entry is stored as
 * selectedCurrency, with its payment limits reduced by the carried amount when one is given. It
 * then marks confirmState as a success, sets amountState to Idle and replays any input typed while
 * loading.
 */
package app.amount;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import payment.model.EstimateState;
import payment.model.CurrencySettings;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public final class OnCurrenciesLoaded extends Lambda implements Function1 {
    public final AmountViewModel viewModel;
    public final BigDecimal amount;

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        AmountViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        BigDecimal amount = this.amount;
        viewModel.currencyList.clear();
        // The shared list is cleared first, so it holds only the latest fetch and never
        // accumulates duplicates across reloads.
        viewModel.currencyList.addAll(list);
        Iterator<CurrencySettings> iterator = viewModel.currencyList.iterator();
        Object candidate;
        String name;
        CurrencyDetails details;
        // A linear search that stops at the first entry whose currencyName equals the selected
        // details' name. With no selected details, the name is compared with null. When nothing
        // matches, candidate ends as null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            name = ((CurrencySettings) candidate).currencyName;
            details = viewModel.selectedDetails.getValue();
        } while (!Intrinsics.areEqual(name, details == null ? null : details.getName()));
        CurrencySettings match = (CurrencySettings) candidate;
        CurrencySettings currencySettings;
        // With no match, selectedCurrency becomes null, and processInput then passes that null to
        // format.
        if (match == null) {
            currencySettings = null;
        } else {
            BigDecimal paymentMax;
            BigDecimal paymentMin;
            // Example: paymentMax 1000, paymentMin 50 and amount 30 give a max of 970 and a min of
            // 20. An amount of 80 gives a max of 920 and a min of -30, which is clamped to 0.
            if (amount != null) {
                paymentMax = match.paymentMax.subtract(amount);
                Intrinsics.checkNotNullExpressionValue(paymentMax, "this.subtract(other)");
                BigDecimal minMinusAmount = match.paymentMin.subtract(amount);
                Intrinsics.checkNotNullExpressionValue(minMinusAmount, "this.subtract(other)");
                // The clamp stays in BigDecimal, so the min keeps the limits' precision.
                paymentMin = minMinusAmount.max(BigDecimal.ZERO);
            } else {
                paymentMax = match.paymentMax;
                paymentMin = match.paymentMin;
            }
            String currencyName = match.currencyName;
            // The out limits are copied unchanged and are never reduced by amount.
            BigDecimal outPaymentMax = match.outPaymentMax;
            BigDecimal outPaymentMin = match.outPaymentMin;
            Intrinsics.checkNotNullParameter(currencyName, "currencyName");
            Intrinsics.checkNotNullParameter(paymentMax, "paymentMax");
            Intrinsics.checkNotNullParameter(paymentMin, "paymentMin");
            Intrinsics.checkNotNullParameter(outPaymentMax, "outPaymentMax");
            Intrinsics.checkNotNullParameter(outPaymentMin, "outPaymentMin");
            currencySettings = new CurrencySettings(currencyName, paymentMax, paymentMin, outPaymentMax, outPaymentMin);
        }
        viewModel.selectedCurrency = currencySettings;
        Unit unit;
        viewModel.confirmState.setValue(new EstimateState.EstimateSuccess<>(unit = Unit.INSTANCE));
        // Idle has to replace Loading before the replay below; otherwise processInput would store
        // the input as pending again instead of validating it.
        viewModel.amountState.setValue(EstimateState.EstimateIdle.INSTANCE);
        String pending = viewModel.pendingInput;
        if (pending != null) {
            // pendingInput holds only the last input typed during loading, because each keypress
            // overwrites it. It is cleared after the replay.
            viewModel.processInput(pending);
            viewModel.pendingInput = null;
        }
        return unit;
    }

    public OnCurrenciesLoaded(AmountViewModel viewModel, BigDecimal amount) {
        super(1);
        this.viewModel = viewModel;
        this.amount = amount;
    }
}
