package dc;

import java.util.HashSet;

import app.module.ModuleRegistry;

import text.value.StringValue;
import text.value.ValueSource;

/**
 * The scopes of the container: the root scope, named "_", and the scope qualifiers the loaded
 * modules declare.
 */
public final class a_2 {
    public static final StringValue f = new StringValue("_");

    public final HashSet<ValueSource> b = new HashSet<>();
    public final ec.Scope rootScope;

    public a_2(ModuleRegistry koin) {
        this.rootScope = new ec.Scope(f, koin);
    }
}
