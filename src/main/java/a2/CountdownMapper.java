package a2;

import io.reactivex.functions.Function;

/**
 * Turns the countdown's tick number into the seconds left.
 */
public final class CountdownMapper implements Function<Long, Long> {
    public final long secondsLeft;

    public CountdownMapper(long secondsLeft) {
        this.secondsLeft = secondsLeft;
    }

    @Override
    public Long apply(Long tick) {
        // Tick 0 gives secondsLeft itself; with secondsLeft 30, tick 5 maps to 25.
        return secondsLeft - tick;
    }
}
