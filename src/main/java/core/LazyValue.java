package core;

/**
 * A Kotlin lazy value under the name the auth screens use.
 */
public interface LazyValue<T> extends lang.Lazy<T> {
}
