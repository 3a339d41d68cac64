package app.image.target;

/**
 * Told the width and height a target wants once they are known.
 */
public interface SizeReadyCallback {
    /**
     * Both values are greater than zero when called.
     */
    void onSizeReady(int width, int height);
}
