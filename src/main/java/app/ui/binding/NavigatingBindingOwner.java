package app.ui.binding;

import delegate.Delegate;

/**
 * Adds a Delegate to what a BindingOwner supplies.
 */
public interface NavigatingBindingOwner extends BindingOwner {

    Delegate getDelegate();
}
