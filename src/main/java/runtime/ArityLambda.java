package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's Lambda base (the arity is the number of parameters) under the name the auth screens use.
 */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
