package payment.ui;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Checks;

import functions.NullaryFunction;

import lambdas.LambdaBase;

import owner.StoreOwnerHolder;

/**
 * Supplies a holder for the owner's ViewModelStore; the callbacks object must implement
 * ViewModelStoreOwner or the cast throws.
 */
public final class ViewModelFactory extends LambdaBase implements NullaryFunction {
    public final ComponentCallbacks callbacks;

    public ViewModelFactory(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
        // The saved-state owner is optional; a callbacks object lacking it yields a holder with
        // null.
        androidx.savedstate.c_2 registryOwner = componentCallbacks instanceof androidx.savedstate.c_2 ? (androidx.savedstate.c_2) componentCallbacks : null;
        Checks.requireParam(storeOwner, "storeOwner");
        ViewModelStore store = storeOwner.getViewModelStore();
        Checks.requireValue(store, "storeOwner.viewModelStore");
        return new StoreOwnerHolder(store, registryOwner);
    }
}
