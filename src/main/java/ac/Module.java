package ac;

/**
 * A container module that also keeps whether its singletons are created at start.
 */
public class Module extends BaseModule {
    public final boolean _createdAtStart;

    public Module(boolean createdAtStart) {
        // The field is final, so the flag is fixed for the module's whole life.
        this._createdAtStart = createdAtStart;
    }
}
