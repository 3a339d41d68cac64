package transition;

/**
 * Animates the change from the current content of a target to a new resource.
 */
public interface Transition<R> {
}
