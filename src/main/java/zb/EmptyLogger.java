package zb;

/**
 * The logger the container starts with: it writes nothing.
 */
public final class EmptyLogger extends Logger {
    public EmptyLogger() {
        // At NONE, debug and info never reach log.
        super(Level.NONE);
    }

    @Override
    public void log(Level level, String message) {
    }
}
