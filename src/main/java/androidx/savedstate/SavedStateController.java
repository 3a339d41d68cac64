package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import arch.SafeIterableMap;

import java.util.Map;

/**
 * Wires a SavedStateRegistry to its owner's lifecycle; restore must happen once, before the owner
 * leaves INITIALIZED.
 */
public final class SavedStateController {
    public final SavedStateRegistryOwner mOwner;
    public final SavedStateRegistry mSavedStateRegistry;

    public SavedStateController(SavedStateRegistryOwner owner) {
        this.mOwner = owner;
        this.mSavedStateRegistry = new SavedStateRegistry();
    }

    public void performRestore(Bundle bundle) {
        Lifecycle lifecycle = this.mOwner.getLifecycle();
        // Casting assumes the owner's lifecycle is a LifecycleRegistry; any other Lifecycle
        // implementation fails here with ClassCastException.
        if (((LifecycleRegistry) lifecycle).mState == Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(new Recreator(this.mOwner));
            SavedStateRegistry registry = this.mSavedStateRegistry;
            // A second restore call throws, so callers must guard against re-running
            // performRestore on the same registry.
            if (registry.mRestored) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
            if (bundle != null) {
                // A null bundle leaves mRestoredState as it was, which on a first restore means
                // nothing is restored.
                registry.mRestoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            lifecycle.addObserver(new SavedStateRegistry$1(registry));
            registry.mRestored = true;
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    /**
     * Writes every provider's state under one nested bundle, keyed by the same string
     * performRestore reads.
     */
    public void performSave(Bundle bundle) {
        SavedStateRegistry registry = this.mSavedStateRegistry;
        Bundle components = new Bundle();
        Bundle restoredState = registry.mRestoredState;
        if (restoredState != null) {
            // Restored entries are copied first so state for providers not yet re-registered
            // survives; a live provider with the same key overwrites it.
            components.putAll(restoredState);
        }
        // The additions-aware iterator also visits providers registered while this loop runs.
        SafeIterableMap.IteratorWithAdditions iterator = registry.mComponents.iteratorWithAdditions();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
