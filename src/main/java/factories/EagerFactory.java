package factories;

import app.session.ModuleStore;

// A definition created as soon as the modules are loaded (library internals).
public interface EagerFactory<T> {
    T create(ModuleStore context);
}
