package e3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Short names for the Kotlin runtime checks that the compiled code calls.
 */
public final class p_2 {
    private p_2() {}

    public static void h(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void g(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean c(Object first, Object second) { return Intrinsics.areEqual(first, second); }

    public static void n(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
}
