package mapper;

import app.session.GetBillCurrencyUseCase;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

/**
 * Picks, from the store's (payment, bill) currency pairs, the full bill currency named like the
 * given details; the details themselves when none matches.
 */
public final class BillMapper implements Function<List<Pair<CurrencyDetails, CurrencyDetails>>, CurrencyDetails> {
    public final GetBillCurrencyUseCase currencyInteractor;
    public final CurrencyDetails details;

    public BillMapper(GetBillCurrencyUseCase currencyInteractor, CurrencyDetails details) {
        this.currencyInteractor = currencyInteractor;
        this.details = details;
    }

    @Override
    public CurrencyDetails apply(List<Pair<CurrencyDetails, CurrencyDetails>> pairs) {
        // The first pair whose bill name matches wins, and an empty list returns details
        // unchanged.
        for (Pair<CurrencyDetails, CurrencyDetails> pair : pairs) {
            CurrencyDetails bill = pair.getSecond();
            // An exact, case-sensitive comparison. Bill names must not be null.
            if (bill.getName().equals(details.getName())) {
                return bill;
            }
        }
        return details;
    }
}
