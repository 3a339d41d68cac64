/*
 * Builds, when invoked, a ViewModelOwner from the given component's view model store, adding its
 * saved-state registry only when the component provides one.
 */
package app.history;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class StoreViewModelFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final ComponentCallbacks owner;

    public StoreViewModelFactory(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public ViewModelOwner invoke() {
        // The owner must implement ViewModelStoreOwner or this cast throws ClassCastException; an
        // owner that is not a SavedStateRegistryOwner passes null instead.
        return new ViewModelOwner(((ViewModelStoreOwner) owner).getViewModelStore(), owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null);
    }
}
