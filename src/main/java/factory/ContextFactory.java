package factory;

import registry.AppContext;

import storage.SecureStore;

/**
 * The key-value registry built on the app context: building it moves SecureStore onto the
 * context's private storage.
 */
public final class ContextFactory {
    public final AppContext appContext;

    public ContextFactory(AppContext appContext) {
        this.appContext = appContext;
        // Building one initialises SecureStore.INSTANCE with this context as a side effect.
        SecureStore.INSTANCE.init(appContext.context);
    }
}
