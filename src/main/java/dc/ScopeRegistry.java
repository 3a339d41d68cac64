package dc;

import java.util.HashSet;

import app.module.ModuleRegistry;

import text.value.StringValue;
import text.value.ValueSource;

/**
 * The scopes of the container: the root scope, named "_", and the scope qualifiers the loaded
 * modules declare.
 */
public final class ScopeRegistry {
    public static final StringValue rootScopeQualifier = new StringValue("_");

    /**
     * Membership follows the equals and hashCode of ValueSource, so adding a duplicate keeps one
     * entry.
     */
    public final HashSet<ValueSource> scopeQualifiers = new HashSet<>();
    public final ec.Scope rootScope;

    public ScopeRegistry(ModuleRegistry koin) {
        // Each registry gets its own root scope, built eagerly here.
        this.rootScope = new ec.Scope(rootScopeQualifier, koin);
    }
}
