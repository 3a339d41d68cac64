package app.time;

/**
 * Source of the Request-Timestamp value: epoch milliseconds.
 */
public interface TimeProvider {
    /**
     * Milliseconds, not seconds. A value in seconds would be off by a factor of 1000.
     */
    long getCurrentTime();
}
