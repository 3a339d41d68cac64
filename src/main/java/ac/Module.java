package ac;

import java.util.HashSet;

import yb.SingleInstanceFactory;

/**
 * The use-case module's name for a container module.
 */
public class Module extends a_2 {
    public final boolean _createdAtStart;
    public final HashSet<SingleInstanceFactory<?>> eagerInstances = b;

    public Module(boolean createdAtStart) {
        this._createdAtStart = createdAtStart;
    }

    public final void saveMapping(String mapping, yb.a_2<?> factory, boolean allowOverride) {
        a(mapping, factory, allowOverride);
    }
}
