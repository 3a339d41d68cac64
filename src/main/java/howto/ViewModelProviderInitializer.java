package howto;

import android.content.ComponentCallbacks;

import androidx.lifecycle.y_2;
import androidx.lifecycle.z_2;

import e3.p_2;

import ua.j_2;

/**
 * Builds a view model store holder from the owner; the cast fails if the owner is not a z_2.
 */
public final class ViewModelProviderInitializer
        extends j_2 implements ta.a_2 {

    public final ComponentCallbacks owner;

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.owner;
        z_2 storeOwner = (z_2) componentCallbacks;
        // Saved state is optional: owners that are not a c_2 give null here instead of failing.
        androidx.savedstate.c_2 savedStateOwner = componentCallbacks instanceof androidx.savedstate.c_2 ? (androidx.savedstate.c_2) componentCallbacks : null;
        p_2.h(storeOwner, "storeOwner");
        y_2 store = storeOwner.i();
        p_2.g(store, "storeOwner.viewModelStore");
        return new rb.a_2(store, savedStateOwner);
    }

    public ViewModelProviderInitializer(ComponentCallbacks owner) {
        super(0);
        this.owner = owner;
    }
}
