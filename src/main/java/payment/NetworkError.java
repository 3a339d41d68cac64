package payment;

/**
 * Connection failures that the status handlers treat like an auth error.
 */
public abstract class NetworkError extends RuntimeException {

    /**
     * Built with no message or cause, so only its class tells failures apart.
     */
    public static final class NoConnection extends NetworkError {
    }

    public static final class Timeout extends NetworkError {
    }
}
