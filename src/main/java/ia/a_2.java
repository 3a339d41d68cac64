package ia;

/**
 * Supplies an instance on each get call.
 */
public interface a_2 {
    Object get();
}
