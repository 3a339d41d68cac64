/*
 * Gives any Android component the root scope of the started container, ignoring the component
 * passed in. Throws IllegalStateException while Koin.current is still null.
 */
package component;

import android.content.ComponentCallbacks;

import app.module.ModuleRegistry;

import container.Koin;

import ec.Scope;

/**
 * Gives Android components the root scope of the started container.
 */
public final class KoinComponents {
    private KoinComponents() {
    }

    public static Scope koinOf(ComponentCallbacks component) {
        ModuleRegistry koin = Koin.current;
        if (koin == null) {
            throw new IllegalStateException("The container has not been started");
        }
        return koin.scopeRegistry.rootScope;
    }
}
