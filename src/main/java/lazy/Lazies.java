package lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import lang.Lazy;

/**
 * Kotlin's lazy, typed as lang.Lazy.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazyinit.Lazies.lazyWithMode(mode, initializer);
    }
}
