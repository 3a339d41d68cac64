package zb;

/**
 * Log levels of the container, from the most to the least detailed.
 */
public enum Level {
    /**
     * Order matters: Logger.isAt compares positions, so NONE must stay last.
     */
    DEBUG, INFO, NONE
}
