package util;

public final class SizeUtil {
    private SizeUtil() {
    }

    // Each dimension must be positive or Integer.MIN_VALUE, the marker for the original size.
    public static boolean isValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimension) {
        // isValidDimensions(100, Integer.MIN_VALUE) is true; a width of 0 or -1 fails.
        return dimension > 0 || dimension == Integer.MIN_VALUE;
    }
}
