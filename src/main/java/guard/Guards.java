package guard;

import kotlin.jvm.internal.Intrinsics;

public final class Guards {
    private Guards() {}

    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
