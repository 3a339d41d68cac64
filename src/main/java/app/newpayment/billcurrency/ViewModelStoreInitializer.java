/*
 * Kotlin no-argument lambda that turns a component into a ViewModelOwner built from its
 * ViewModelStore and, when the component provides one, its SavedStateRegistryOwner.
 */
package app.newpayment.billcurrency;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

/**
 * Each invocation builds a new ViewModelOwner from the wrapped component.
 */
public final class ViewModelStoreInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public ViewModelStoreInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public Object invoke() {
        // The component must implement ViewModelStoreOwner; the cast happens only on invoke, so a
        // wrong type surfaces there as a ClassCastException, not at construction.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.componentCallbacks;
        // Implementing SavedStateRegistryOwner is optional; otherwise the holder receives null.
        SavedStateRegistryOwner ownerProducer = this.componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) this.componentCallbacks : null;
        // The store is read on every call, so each new holder gets the owner's store as it is at
        // that moment.
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return new ViewModelOwner(viewModelStore, ownerProducer);
    }
}
