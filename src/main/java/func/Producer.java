package func;

import kotlin.jvm.functions.Function0;

/**
 * A Kotlin no-argument function under the name the auth screens use.
 */
public interface Producer<R> extends Function0<R> {
}
