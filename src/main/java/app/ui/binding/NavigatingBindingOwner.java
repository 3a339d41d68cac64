package app.ui.binding;

import ec.Scope;

/**
 * Adds a Scope to what a BindingOwner supplies.
 */
public interface NavigatingBindingOwner extends BindingOwner {

    Scope getDelegate();
}
