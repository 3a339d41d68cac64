/*
 * Builds a ViewModelOwner from a component's ViewModelStore, adding the component as saved-state
 * owner when it is a SavedStateRegistryOwner. CustomTipFragment passes itself, so the tip view
 * model lives in the fragment's own store.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class CustomTipViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public CustomTipViewModelStoreProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final ViewModelOwner invoke() {
        // The cast throws ClassCastException if the component is not a ViewModelStoreOwner.
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.callbacks;
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Components without a saved-state registry get a null owner instead of failing.
        SavedStateRegistryOwner savedStateRegistryOwner = componentCallbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) componentCallbacks : null;
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "storeOwner");
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, savedStateRegistryOwner);
    }
}
