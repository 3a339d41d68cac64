// Stand-in for internals of a library that no registry serves (Firebase, its event transport or the DI
// library), called only by the in-tree copies of that library.
package factories;

import app.session.ModuleStore;

// A definition created as soon as the modules are loaded (library internals).
public interface EagerFactory<T> {
    T create(ModuleStore context);
}
