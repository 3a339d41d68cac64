package wb;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * One definition of the container, for the instance type T: the type it is bound to, its
 * qualifier, the scope it belongs to and the function (scope, parameters) that builds the instance.
 */
public class BeanDefinition<T> {
    public final ValueSource scopeQualifier;
    public final KClass<?> primaryType;
    public final ValueSource qualifier;
    /**
     * Invoked with (scope, parameters) and returns the instance; InstanceFactory casts the result
     * to T.
     */
    public final Function2 definition;
    public final Kind kind;

    public BeanDefinition(ValueSource scopeQualifier, KClass<?> primaryType, ValueSource qualifier, Function2 definition, Kind kind, List secondaryTypes) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
    }

    @Override
    public String toString() {
        // A Singleton with no qualifier prints as [Singleton:'<type>']. A qualifier adds
        // ",qualifier:" and its value before the closing bracket.
        return "[" + kind + ":'" + primaryType + "'" + (qualifier == null ? "" : ",qualifier:" + qualifier.getValue()) + "]";
    }
}
