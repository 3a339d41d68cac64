/*
 * Immutable row model that pairs a currency with a selected flag, with value equality over both
 * fields.
 */
package currency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewItem {
    public final CurrencyDetails currency;
    public final boolean selected;

    public CurrencyViewItem(CurrencyDetails currencyDetails, boolean selected) {
        Intrinsics.checkNotNullParameter(currencyDetails, "currency");
        this.currency = currencyDetails;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyViewItem)) {
            return false;
        }
        CurrencyViewItem currencyViewItem = (CurrencyViewItem) obj;
        // Two items are equal when their currencies are equal by their own equals and their flags
        // match.
        return Intrinsics.areEqual(this.currency, currencyViewItem.currency) && this.selected == currencyViewItem.selected;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with a factor of 31: a currency hash of 10 gives 10*31+1 = 311 when
        // selected and 310 when not.
        int hashCode = this.currency.hashCode() * 31;
        int selectedHash = this.selected ? 1 : 0;
        return hashCode + selectedHash;
    }

    @Override
    public String toString() {
        return "CurrencyViewItem(currency=" + this.currency + ", selected=" + this.selected + ')';
    }
}
