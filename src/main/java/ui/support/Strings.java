package ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    // first followed by String.valueOf(second)
    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
