package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Where a resolved view model is kept: the owner's store, and its saved-state registry owner
 * (null when the owner has none).
 */
public class ViewModelOwner {
    private final ViewModelStore store;
    private final SavedStateRegistryOwner stateRegistry;

    /**
     * Both are kept as given; stateRegistry may be null and is returned as null.
     */
    public ViewModelOwner(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        this.store = store;
        this.stateRegistry = stateRegistry;
    }

    public final ViewModelStore getStore() {
        return store;
    }

    public final SavedStateRegistryOwner getStateRegistry() {
        return stateRegistry;
    }
}
