package app.util.common;

/**
 * Small shared helpers of this package.
 */
public final class CommonUtils {
    // hex digits, lower case
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CommonUtils() {
    }

    // True when both are null or a equals b.
    public static boolean nullSafeEquals(Object a, Object b) {
        // With a non-null a, a.equals(b) decides the result, so an asymmetric equals makes the
        // argument order matter.
        return a == null ? b == null : a.equals(b);
    }
}
