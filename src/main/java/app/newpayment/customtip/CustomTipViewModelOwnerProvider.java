package app.newpayment.customtip;

import android.content.ComponentCallbacks;

import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import e3.p_2;

import ua.j_2;

    /**
     * Supplies the view-model store, and the saved-state owner when there is one, for creating the
     * tip view model.
     */
    public final class CustomTipViewModelOwnerProvider extends j_2 implements ta.a_2 {
        public final ComponentCallbacks callbacks;

        public CustomTipViewModelOwnerProvider(ComponentCallbacks componentCallbacks) {
            super(0);
            this.callbacks = componentCallbacks;
        }

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            // The cast fails unless the callbacks object is also a store owner; saved-state
            // support is optional and becomes null.
            z_2 storeOwner = (z_2) componentCallbacks;
            androidx.savedstate.c_2 savedStateRegistryOwner = componentCallbacks instanceof androidx.savedstate.c_2 ? (androidx.savedstate.c_2) componentCallbacks : null;
            p_2.h(storeOwner, "storeOwner");
            y_2 viewModelStore = storeOwner.i();
            p_2.g(viewModelStore, "storeOwner.viewModelStore");
            return new rb.a_2(viewModelStore, savedStateRegistryOwner);
        }
    }
