/*
 * Zero-argument factory that builds a ViewModelOwner from a component. The component must be a
 * ViewModelStoreOwner, because otherwise the cast throws ClassCastException. The
 * SavedStateRegistryOwner is optional and is passed as null when the component is not one.
 */
package app.tip;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

public final class ViewModelOwnerFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        SavedStateRegistryOwner registryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        ViewModelStore store = storeOwner.getViewModelStore();
        // Each invoke builds a new owner around the component's current store.
        return new viewmodel.ViewModelOwner(store, registryOwner);
    }

    public ViewModelOwnerFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }
}
