/*
 * Builds a fresh ViewModelOwner on each invoke for resolving view models against the wrapped
 * component. It pairs the component's ViewModelStore with the component itself as saved-state
 * owner, or null if it is not one.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

public final class ViewModelStoreProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
	public final ComponentCallbacks component;

	@Override
	public ViewModelOwner invoke() {
		final ComponentCallbacks callbacks = this.component;
		// Precondition: the component must also be a ViewModelStoreOwner, or this cast throws
		// ClassCastException.
		final ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) callbacks;
		// Components without saved state are still accepted, with a null registry owner.
		final SavedStateRegistryOwner stateRegistryOwner = callbacks instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) callbacks : null;
		final ViewModelStore viewModelStore = storeOwner.getViewModelStore();
		return new ViewModelOwner(viewModelStore, stateRegistryOwner);
	}

	public ViewModelStoreProvider(ComponentCallbacks component) {
		super(0);
		this.component = component;
	}
}
