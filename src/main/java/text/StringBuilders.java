package text;

/**
 * Builds "prefix + number + suffix" in a StringBuilder the caller appends to.
 */
public final class StringBuilders {
    private StringBuilders() {}

    /**
     * of("Page ", 3, " of 5") gives "Page 3 of 5".
     */
    public static StringBuilder of(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
