package ua;

/**
 * Kotlin's lambda base class under the name the compiled code extends.
 */
public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    protected j_2(int arity) {
        super(arity);
    }
}
