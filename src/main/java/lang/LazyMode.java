package lang;

import kotlin.LazyThreadSafetyMode;

/**
 * The Kotlin lazy modes under App's name.
 */
public final class LazyMode {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;

    private LazyMode() {
    }
}
