/*
 * Supplies view models from a dependency scope: create checks modelClass for null, then resolves
 * holder.type with its qualifier and parameters from the scope and casts the result unchecked, so
 * the requested class itself does not choose what is built.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import di.scope.ObjectScope;
import di.viewmodel.ViewModelParameters;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final ObjectScope creator;
    public final ViewModelParameters<T> holder;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) this.creator.resolve(this.holder.type, this.holder.qualifier, this.holder.parameters);
    }

    public ViewModelFactory(ObjectScope scope, ViewModelParameters<T> parameters) {
        this.creator = scope;
        this.holder = parameters;
    }
}
