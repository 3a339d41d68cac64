package errors;

/**
 * Thrown when the container is started a second time in one process.
 */
public final class KoinException extends RuntimeException {
    /**
     * Carries only a message, and no cause is kept.
     */
    public KoinException(String message) {
        super(message);
    }
}
