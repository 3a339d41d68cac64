/*
 * Supplier that builds a ViewModelOwner from a component. It takes the component's ViewModelStore
 * and, when the component is also a SavedStateRegistryOwner, its registry, otherwise null.
 */
package app.ui.payment;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;


	public ViewModelStoreProvider ( ComponentCallbacks callbacks ) {
		// Arity 0 matches the argument-less invoke.
		super( 0 );
		this.callbacks = callbacks;
	}

	@Override
	public Object invoke () {
		ComponentCallbacks component = callbacks;
		// The component must also be a ViewModelStoreOwner; otherwise this cast throws
		// ClassCastException.
		ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) component;
		// Components without a saved-state registry still work, but their owner gets a null
		// registry.
		SavedStateRegistryOwner registryOwner = component instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) component : null;
		Intrinsics.checkNotNullParameter( storeOwner , "storeOwner" );
		// The store is read on each invoke, not at construction, so the component needs to be able
		// to return it only when invoke is called.
		ViewModelStore store = storeOwner.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue( store , "storeOwner.viewModelStore" );
		return new ViewModelOwner( store , registryOwner );
	}
}
