package keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Character-key listener that ignores the key; the keypad holds it until a real listener is set.
 */
public final class NoOpCharListener implements Function1<Character, Unit> {
    public static final NoOpCharListener INSTANCE = new NoOpCharListener();

    /**
     * Any key, even null, is ignored, and Unit is returned to satisfy Function1.
     */
    @Override
    public Unit invoke(Character key) {
        return Unit.INSTANCE;
    }
}
