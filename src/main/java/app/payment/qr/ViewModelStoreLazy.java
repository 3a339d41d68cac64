/*
 * Lazily builds a ViewModelOwner from a component's ViewModelStore and, when the component also
 * has a saved-state registry, that registry owner. Nothing is read from the component until invoke
 * runs, so construction does not touch the store.
 */
package app.payment.qr;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class ViewModelStoreLazy extends Lambda implements Function0 {
    /**
     * The component must also implement ViewModelStoreOwner; otherwise the cast in invoke throws
     * ClassCastException.
     */
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        final ComponentCallbacks callbacks = this.callbacks;
        final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
        // Saved state is optional: components without a registry get a null owner instead of a
        // failure.
        final SavedStateRegistryOwner stateRegistryOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null;
        final ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, stateRegistryOwner);
    }

    public ViewModelStoreLazy(final ComponentCallbacks callbacks) {
        // super(0) declares the lambda's arity as zero parameters.
        super(0);
        this.callbacks = callbacks;
    }
}
