package ia;

/**
 * Supplies an instance on each get call.
 */
public interface Provider {
    /**
     * Whether each call gives a new or the same instance is up to the implementation.
     */
    Object get();
}
