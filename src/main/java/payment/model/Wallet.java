/*
 * Holds a wallet's amount and address as an immutable value, with equality, hashing and a string
 * form over both fields.
 */
package payment.model;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class Wallet {
    public final String address;
    public final BigDecimal amount;

    /**
     * The amount comes first and the address second, the reverse of the field order. A null in
     * either argument throws.
     */
    public Wallet(BigDecimal amount, String address) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(address, "address");
        this.amount = amount;
        this.address = address;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wallet)) {
            return false;
        }
        Wallet wallet = (Wallet) obj;
        // BigDecimal equals is scale-sensitive, so wallets with amounts 5.0 and 5.00 are unequal
        // even when the address is the same.
        return Intrinsics.areEqual(this.amount, wallet.amount) && Intrinsics.areEqual(this.address, wallet.address);
    }

    @Override
    public int hashCode() {
        // Hash is amount times 31 plus address; for example, hashes 3 and 4 give 97.
        return this.address.hashCode() + (this.amount.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Wallet(amount=");
        builder.append(this.amount);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(')');
        return builder.toString();
    }
}
