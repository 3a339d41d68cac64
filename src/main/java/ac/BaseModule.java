package ac;

import java.util.HashMap;
import java.util.HashSet;

import text.value.ValueSource;

import yb.SingleInstanceFactory;

/**
 * A module of the container: the factories it declares, keyed by index key, the singletons to
 * create when it is loaded, and the scopes it declares.
 */
public class BaseModule {
    /**
     * One factory per key; saving under an existing key replaces the earlier factory.
     */
    public final HashMap<String, yb.InstanceFactory<?>> mappings = new HashMap<>();
    public final HashSet<SingleInstanceFactory<?>> eagerInstances = new HashSet<>();
    public final HashSet<ValueSource> scopes = new HashSet<>();

    /**
     * Saves the factory under the key; a second factory for the same key is an error unless
     * overriding is allowed.
     */
    public final void saveMapping(String mapping, yb.InstanceFactory<?> factory, boolean allowOverride) {
        // Duplicates are checked before the put; with allowOverride true, the later factory
        // replaces the earlier one without any check.
        if (!allowOverride && mappings.containsKey(mapping)) {
            db.DefinitionKeys.rejectOverride(factory, mapping);
        }
        mappings.put(mapping, factory);
    }
}
