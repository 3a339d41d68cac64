/*
 * Zero-argument Kotlin function that builds a viewmodel.ViewModelOwner from the wrapped component.
 * It takes the component's ViewModelStore and, when the component is also a
 * SavedStateRegistryOwner, its saved-state registry.
 */
package app.newpayment.customtip;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

    public final class CustomTipViewModelOwnerProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public final ComponentCallbacks callbacks;

        public CustomTipViewModelOwnerProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            // The cast throws ClassCastException when the component is not a ViewModelStoreOwner.
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) componentCallbacks;
            // A component without a saved-state registry gets null here, and the owner is built
            // without one.
            androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner = componentCallbacks instanceof androidx.savedstate.SavedStateRegistryOwner ? (androidx.savedstate.SavedStateRegistryOwner) componentCallbacks : null;
            Intrinsics.checkNotNullParameter(storeOwner, "storeOwner");
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
            return new viewmodel.ViewModelOwner(viewModelStore, savedStateRegistryOwner);
        }
    }
