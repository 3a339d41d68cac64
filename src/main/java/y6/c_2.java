package y6;

/**
 * Shortens a stack trace before it is kept.
 */
public interface c_2 {
    StackTraceElement[] a(StackTraceElement[] stackTrace);
}
