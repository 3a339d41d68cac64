package ja;

import kotlin.Unit;

/**
 * Kotlin's Unit value under the name the compiled code reads it by.
 */
public final class p_2 {
    public static final Unit a = Unit.INSTANCE;

    private p_2() {
    }
}
