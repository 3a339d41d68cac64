package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null check of constructor parameters under the name the use cases call.
 */
public class ParameterChecks {
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
