package keyboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Delete-key listener that does nothing; the keypad holds it until a real listener is set.
 */
public final class NoOpAction implements Function0<Unit> {
    /**
     * Stateless, so one shared instance serves every keypad.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
