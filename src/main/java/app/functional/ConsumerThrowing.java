/*
 * Single-argument consumer whose accept may throw any checked Exception.
 */
package app.functional;

public interface ConsumerThrowing<T> {
    void accept(T t) throws Exception;
}
