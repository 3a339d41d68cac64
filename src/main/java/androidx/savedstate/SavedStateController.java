package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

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
        if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(new Recreator(this.mOwner));
            // A second restore call throws, so callers must guard against re-running
            // performRestore on the same registry.
            this.mSavedStateRegistry.performRestore(lifecycle, bundle);
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    /**
     * Writes every provider's state under one nested bundle, keyed by the same string
     * performRestore reads.
     */
    public void performSave(Bundle bundle) {
        this.mSavedStateRegistry.performSave(bundle);
    }
}
