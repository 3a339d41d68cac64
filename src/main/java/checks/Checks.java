package checks;

/**
 * Null check with a message that names the missing value.
 */
public final class Checks {
    private Checks() {}

    /** Throws when a required value is missing; the message names it. */
    public static void check(String name, Object value) {
        if (value == null) {
            // Example: check("storeId", null) throws "storeId should not be null!".
            throw new NullPointerException(name + " should not be null!");
        }
    }
}
