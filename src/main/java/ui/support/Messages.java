package ui.support;

import kotlin.jvm.internal.Intrinsics;

public final class Messages {
    private Messages() {
    }

    // first followed by String.valueOf(second)
    public static String build(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
