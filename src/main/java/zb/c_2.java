package zb;

/**
 * Logger of the container: writes the messages at or above its level.
 */
public abstract class c_2 {
    public final b_2 level;

    protected c_2(b_2 level) {
        this.level = level;
    }

    public abstract void log(b_2 level, String message);

    public final boolean isAt(b_2 level) {
        return this.level.compareTo(level) <= 0;
    }

    public final void debug(String message) {
        if (isAt(b_2.DEBUG)) {
            log(b_2.DEBUG, message);
        }
    }

    public final void info(String message) {
        if (isAt(b_2.INFO)) {
            log(b_2.INFO, message);
        }
    }

    public final boolean d(b_2 level) {
        return isAt(level);
    }

    public final void a(String message) {
        debug(message);
    }
}
