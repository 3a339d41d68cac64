package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null and equality checks under the names the code calls.
 */
public final class Checks {
    private Checks() {}

    /** Throws when a required value is missing; the message names it. */
    public static void check(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " should not be null!");
        }
    }

    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void requireParam(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }

    public static void requireValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
