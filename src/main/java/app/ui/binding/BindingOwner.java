/*
 * Interface for types that hand out a ModuleRegistry through getBinding.
 */
package app.ui.binding;

import app.module.ModuleRegistry;

public interface BindingOwner {

    ModuleRegistry getBinding();

}
