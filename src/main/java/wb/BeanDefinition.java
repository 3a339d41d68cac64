package wb;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * A definition built for the instance type T.
 */
public class BeanDefinition<T> extends a_2 {
    public BeanDefinition(ValueSource scopeQualifier, KClass<?> primaryType, ValueSource qualifier, Function2 definition, Kind kind, List secondaryTypes) {
        super(scopeQualifier, primaryType, qualifier, definition, kind, secondaryTypes);
    }
}
