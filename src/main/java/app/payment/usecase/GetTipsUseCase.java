/*
 * Builds one tip button per fixed percentage, in ascending order, each carrying the same bill
 * amount, currency type and currency name.
 */
package app.payment.usecase;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import payment.model.Tip;
import payment.model.TipButtonData;

/**
 * The four preset tip buttons for a bill: 5, 10, 15 and 20 percent of its amount.
 */
public final class GetTipsUseCase {

    public final List<TipButtonData> invoke(BigDecimal amount, CurrencyType type, String currencyName) {
        List<TipButtonData> tips = new ArrayList<>();
        // Parsing from strings keeps each percentage exact with scale 2, for example 0.10 rather
        // than a binary approximation of 0.1.
        for (String percent : new String[]{"0.05", "0.10", "0.15", "0.20"}) {
            tips.add(new TipButtonData(new Tip.PercentTip(new BigDecimal(percent)), type, amount, currencyName));
        }
        return tips;
    }
}
