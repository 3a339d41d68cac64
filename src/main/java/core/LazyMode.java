package core;

import kotlin.LazyThreadSafetyMode;

/**
 * The Kotlin lazy mode the auth screens use.
 */
public final class LazyMode {
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private LazyMode() {
    }
}
