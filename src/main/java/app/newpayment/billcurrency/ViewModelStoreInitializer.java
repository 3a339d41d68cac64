package app.newpayment.billcurrency;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.c_2;

import function.NoArgFunction;

import lambda.LambdaBase;

import viewmodel.ViewModelStoreHolder;

/**
 * Each invocation builds a new ViewModelStoreHolder from the wrapped component.
 */
public final class ViewModelStoreInitializer extends LambdaBase implements NoArgFunction {
    public final ComponentCallbacks componentCallbacks;

    public ViewModelStoreInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public Object invoke() {
        // Unchecked cast: a component that is not a ViewModelStoreOwner fails here with
        // ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.componentCallbacks;
        // Implementing c_2 is optional; otherwise the holder receives null.
        c_2 ownerProducer = this.componentCallbacks instanceof c_2 ? (c_2) this.componentCallbacks : null;
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return new ViewModelStoreHolder(viewModelStore, ownerProducer);
    }
}
