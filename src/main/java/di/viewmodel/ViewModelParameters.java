package di.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import text.value.ValueSource;

/**
 * What to resolve for a view model request: its class, qualifier and parameter supplier.
 */
public final class ViewModelParameters<T> {
    public final KClass<T> type;
    public final ValueSource qualifier;
    public final Function0<?> parameters;

    public ViewModelParameters(KClass<T> type, ValueSource qualifier, Function0<?> parameters) {
        this.type = type;
        // The qualifier is null when the request named none, and the parameters supplier is kept
        // as given.
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
