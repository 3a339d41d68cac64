package db;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * Index keys of the container, and timing of container work.
 */
public final class ContainerUtils {
    private ContainerUtils() {}

    /**
     * The key is "class name:qualifier:scope qualifier", with an empty qualifier part when there
     * is none.
     */
    public static String indexKey(KClass<?> clazz, ValueSource qualifier, ValueSource scopeQualifier) {
        // A null qualifier leaves the middle empty, e.g. "a.B::_" for class a.B in the root scope.
        // scopeQualifier must not be null.
        String name = qualifier == null ? "" : qualifier.getValue();
        return JvmClassMappingKt.getJavaClass(clazz).getName() + ':' + name + ':' + scopeQualifier.getValue();
    }

    /**
     * Runs the code and returns how long it took, in milliseconds.
     */
    public static double measureMillis(Function0 code) {
        // nanoTime is monotonic, so clock changes do not skew the result. For example, 2_500_000
        // ns gives 2.5.
        long start = System.nanoTime();
        code.invoke();
        return (System.nanoTime() - start) / 1_000_000.0;
    }
}
