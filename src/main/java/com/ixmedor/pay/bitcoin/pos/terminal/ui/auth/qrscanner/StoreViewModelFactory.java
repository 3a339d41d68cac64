/*
 * Supplies a ViewModelOwner built from the owner's ViewModelStore, plus the owner's saved-state
 * registry when it implements SavedStateRegistryOwner. Each invoke returns a new ViewModelOwner.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.qrscanner;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class StoreViewModelFactory extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public StoreViewModelFactory(final ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }


    @Override
    public Object invoke() {
        // The cast throws ClassCastException when the owner is not a ViewModelStoreOwner. AndroidX
        // fragments and FragmentActivity both implement it.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner;
        // Null here means the ViewModelOwner is built without a saved-state registry.
        SavedStateRegistryOwner savedStateRegistryOwner =
                (storeOwner instanceof SavedStateRegistryOwner) ?
                        (SavedStateRegistryOwner) storeOwner :
                        null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, savedStateRegistryOwner);
    }
}
