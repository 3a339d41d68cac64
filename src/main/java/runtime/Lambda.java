package runtime;

/**
 * Kotlin's lambda base class under the name the compiled code extends.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    protected Lambda(int arity) {
        super(arity);
    }
}
