package errors;

/**
 * Thrown when a QR code cannot be encoded. The int is the Kotlin default-argument mask and is
 * ignored.
 */
public final class QrGenerationException extends RuntimeException {
    /**
     * The mask is not read, and the message and cause are kept as given.
     */
    public QrGenerationException(String message, Throwable cause, int mask) {
        super(message, cause);
    }
}
