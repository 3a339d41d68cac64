package androidx.fragment.app;

/**
 * Starts a StringBuilder with two strings.
 */
public final class StringBuilderStarter {
    private StringBuilderStarter() {}

    public static StringBuilder start(String first, String second) {
        // A null first string throws; a null second string appends "null".
        return new StringBuilder(first).append(second);
    }
}
