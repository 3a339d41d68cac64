package di.scope;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * A container scope as the view-model factory sees it: resolves a type under a qualifier.
 */
public interface ObjectScope {
    /**
     * The qualifier may be null, meaning the unqualified definition of the type.
     */
    Object resolve(KClass<?> type, ValueSource qualifier, Function0<?> parameters);
}
