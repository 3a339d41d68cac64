package howto;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

/**
 * Builds a view model store holder from the owner; the cast fails if the owner is not a ViewModelStoreOwner.
 */
public final class ViewModelProviderInitializer
        extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        // Saved state is optional: owners that are not a SavedStateRegistryOwner give null here instead of failing.
        SavedStateRegistryOwner savedStateOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore store = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(store, savedStateOwner);
    }

    public ViewModelProviderInitializer(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
