/*
 * Single-argument predicate whose test may throw any checked Exception.
 */
package app.functional;

public interface PredicateThrowing<T> {
    boolean test(T t) throws Exception;
}
