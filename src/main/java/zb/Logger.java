package zb;

/**
 * Logger of the container: writes the messages at or above its level.
 */
public abstract class Logger {
    public final Level level;

    protected Logger(Level level) {
        this.level = level;
    }

    public abstract void log(Level level, String message);

    public final boolean isAt(Level level) {
        // With level INFO, isAt(DEBUG) is false and isAt(INFO) is true; at NONE both are false.
        return this.level.compareTo(level) <= 0;
    }

    public final void debug(String message) {
        if (isAt(Level.DEBUG)) {
            log(Level.DEBUG, message);
        }
    }

    public final void info(String message) {
        if (isAt(Level.INFO)) {
            log(Level.INFO, message);
        }
    }
}
