package app.scope;

import text.value.StringValue;

/**
 * The root scope qualifier for the view-model module.
 */
public final class Scopes {
    private Scopes() {}

    /**
     * Copied once, when Scopes is first loaded. A later change to the registry field is not seen
     * here.
     */
    public static final StringValue rootQualifier = dc.ScopeRegistry.rootScopeQualifier;
}
