package androidx.fragment.app;

/**
 * Starts a StringBuilder with two strings.
 */
public final class b0_2 {
    private b0_2() {}

    public static StringBuilder a(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
