package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin runtime null checks under the names the data layer calls.
 */
public final class NullChecks {
    private NullChecks() {}

    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void checkValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static void requireParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void requireValueNotNull(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean isEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
