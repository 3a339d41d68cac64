package lazyinit;

import core.LazyValue;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy, typed as core.LazyValue.
 */
public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyValue<T> lazyWithMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return wrap(LazyKt.lazy(mode, initializer));
    }

    public static <T> LazyValue<T> lazyDefault(Function0<? extends T> initializer) {
        return wrap(LazyKt.lazy(initializer));
    }

    private static <T> LazyValue<T> wrap(kotlin.Lazy<T> value) {
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return value.getValue();
            }

            @Override
            public boolean isInitialized() {
                return value.isInitialized();
            }
        };
    }
}
