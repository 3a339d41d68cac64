/*
 * Builds a ViewModelOwner from a component on demand, as a no-argument function. It pairs the
 * component's ViewModelStore with its SavedStateRegistryOwner when the component has one.
 */
package payment.ui;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The component is cast without a check, so it must be a ViewModelStoreOwner or invoke
        // throws ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        // Components without saved state still work; the registry owner is then null.
        SavedStateRegistryOwner registryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        // The store is fetched on each invoke, so every call reflects the component's current
        // store.
        ViewModelStore store = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(store, registryOwner);
    }
}
