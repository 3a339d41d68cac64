package lang;

/**
 * A Kotlin lazy value under App's name.
 */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
