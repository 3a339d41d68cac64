/*
 * Zero-argument function that builds a ViewModelOwner from the component it holds. It passes the
 * component's ViewModelStore, plus the component itself as SavedStateRegistryOwner when it is one,
 * or null otherwise.
 */
package app.ui.paymentamount;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import viewmodel.ViewModelOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelProviderFactory extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelProviderFactory(ComponentCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        // The component must also be a ViewModelStoreOwner, or this cast throws
        // ClassCastException; the store is read on every invoke, not cached.
        Intrinsics.checkNotNullParameter((ViewModelStoreOwner) callbacks, "storeOwner");
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) callbacks).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        // A component without saved state support still yields an owner, with null in place of the
        // registry owner.
        return new ViewModelOwner(viewModelStore, callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null);
    }
}
