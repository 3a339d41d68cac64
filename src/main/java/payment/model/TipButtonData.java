/*
 * Describes one tip button: which tip it applies, the currency type and name shown, and the
 * amount. Value equality, hashing and a string form cover all four fields, and getters expose each
 * one.
 */
package payment.model;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyType;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class TipButtonData {
    public final BigDecimal amount;
    public final CurrencyType type;
    public final Tip tip;
    public final String currencyName;

    /**
     * Only tip and currencyName are null-checked here; type and amount are stored as given.
     */
    public TipButtonData(Tip tip, CurrencyType type, BigDecimal amount, String currencyName) {
        Intrinsics.checkNotNullParameter(tip, "tip");
        Intrinsics.checkNotNullParameter(currencyName, "currencyName");
        this.tip = tip;
        this.type = type;
        this.amount = amount;
        this.currencyName = currencyName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipButtonData)) {
            return false;
        }
        TipButtonData tipButtonData = (TipButtonData) obj;
        // The type is compared with ==, by reference, while the other fields use equals. A
        // BigDecimal amount therefore has to match in scale as well as in value.
        return Intrinsics.areEqual(this.tip, tipButtonData.tip) && this.type == tipButtonData.type && Intrinsics.areEqual(this.amount, tipButtonData.amount) && Intrinsics.areEqual(this.currencyName, tipButtonData.currencyName);
    }

    @Override
    public int hashCode() {
        // Hash is ((tip*31 + type)*31 + amount)*31 + currencyName. For example, hashes 1, 0, 2 and
        // 3 give (31*31 + 2)*31 + 3 = 29856.
        return this.currencyName.hashCode() + ((this.amount.hashCode() + ((this.type.hashCode() + (this.tip.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TipButtonData(tip=");
        builder.append(this.tip);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", currencyName=");
        builder.append(this.currencyName);
        builder.append(')');
        return builder.toString();
    }

    public final Tip getTip() {
        return tip;
    }

    public final CurrencyType getType() {
        return type;
    }

    public final BigDecimal getAmount() {
        return amount;
    }

    public final String getCurrencyName() {
        return currencyName;
    }
}
