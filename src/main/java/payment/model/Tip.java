/*
 * Represents a tip as one of four kinds, custom, fixed, percent or none, all sharing a single
 * BigDecimal amount read through getAmount.
 */
package payment.model;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Tip {
    public final BigDecimal amount;

    public static final class CustomTip extends Tip {
        public CustomTip(BigDecimal bigDecimal) {
            super(bigDecimal, null);
        }
    }

    public static final class FixedTip extends Tip {
        public FixedTip(BigDecimal bigDecimal) {
            super(bigDecimal, null);
        }
    }

    /**
     * The no-tip case is a shared singleton whose amount is BigDecimal.ZERO.
     */
    public static final class NoTip extends Tip {
        public static final NoTip INSTANCE = new NoTip();

        public NoTip() {
            super(BigDecimal.ZERO, null);
        }
    }

    public static final class PercentTip extends Tip {
        public PercentTip(BigDecimal bigDecimal) {
            super(bigDecimal, null);
        }
    }

    /**
     * The marker argument is ignored; only the amount is stored.
     */
    public Tip(BigDecimal bigDecimal, DefaultConstructorMarker marker) {
        this.amount = bigDecimal;
    }

    public final BigDecimal getAmount() {
        return amount;
    }
}
