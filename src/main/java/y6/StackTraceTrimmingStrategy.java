package y6;

/**
 * Shortens a stack trace before it is kept.
 */
public interface StackTraceTrimmingStrategy {
    /**
     * Returns the elements to keep in place of the given full trace.
     */
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace);
}
