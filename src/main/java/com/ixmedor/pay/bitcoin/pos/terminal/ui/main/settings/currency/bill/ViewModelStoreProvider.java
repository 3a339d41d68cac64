/*
 * Serves as the owner provider for ViewModelResolver. DefaultBillFragment builds one around itself
 * for its view model lookup and one around its host activity for the SnackBarSender lookup. Each
 * invoke builds a fresh ViewModelOwner.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.main.settings.currency.bill;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodel.ViewModelOwner;

/**
 * Supplies the view model store of the given component, together with its saved state
 * registry when it has one.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final ComponentCallbacks component;

  @Override
  public Object invoke() {
    ComponentCallbacks component = this.component;
    // The cast throws ClassCastException for a component that does not own a view model store.
    ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) component;
    // Fragment and FragmentActivity both implement SavedStateRegistryOwner, so for the callers
    // shown the registry is non-null; any other component gets null.
    SavedStateRegistryOwner registryOwner = component instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) component : null;
    ViewModelStore store = storeOwner.getViewModelStore();
    return new ViewModelOwner(store, registryOwner);
  }

  public ViewModelStoreProvider(ComponentCallbacks component) {
    super(0);
    this.component = component;
  }
}
