/*
 * Supplies storage for the splash view model: a ViewModelOwner over the owner's ViewModelStore. It
 * carries the owner's saved-state registry when the owner has one, and null otherwise.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.splash;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class SplashStoreFactory extends Lambda implements Function0 {

    public final ComponentCallbacks owner;

    public SplashStoreFactory(final ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public Object invoke() {
        // The owner must implement ViewModelStoreOwner or this cast throws. SplashFragment passes
        // itself, and AndroidX fragments implement it.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner;
        SavedStateRegistryOwner savedStateRegistryOwner =
                (storeOwner instanceof SavedStateRegistryOwner) ?
                        (SavedStateRegistryOwner) storeOwner :
                        null;
        Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        // The store is checked non-null before being wrapped, and each invoke returns a new
        // ViewModelOwner.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, savedStateRegistryOwner);
    }
}
