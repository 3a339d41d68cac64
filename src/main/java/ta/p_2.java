package ta;

/**
 * Kotlin's two-argument function type whose method the compiled code names a.
 */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return a(first, second);
    }
}
