package a2;

import io.reactivex.functions.Predicate;

/**
 * True once the deadline (epoch milliseconds) has passed; ends the payment status polling.
 */
public final class RepeatUntilPredicate implements Predicate<Object> {
    public final long deadline;
    public final int kind;

    public RepeatUntilPredicate(long deadline, int kind) {
        this.deadline = deadline;
        this.kind = kind;
    }

    @Override
    public boolean test(Object tick) {
        // The tick value is ignored; only wall-clock time against the deadline decides when
        // polling ends.
        return System.currentTimeMillis() >= deadline;
    }
}
