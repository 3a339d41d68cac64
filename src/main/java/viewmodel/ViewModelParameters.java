package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

// Another name of ViewModelOwner, used by some owner providers.
public final class ViewModelParameters extends ViewModelOwner {
    public ViewModelParameters(ViewModelStore store, SavedStateRegistryOwner stateRegistry) {
        super(store, stateRegistry);
    }
}
