package androidx.fragment.app;

import android.util.Log;

import app.session.ModuleStore;

// A fragment manager: its fragment store, and whether it logs at a level (library internals).
public class StoredFragmentManager {
    public ModuleStore fragmentStore;

    public static boolean isLoggingEnabled(int level) {
        // Reads the platform log setting for the "FragmentManager" tag at this level.
        return Log.isLoggable("FragmentManager", level);
    }
}
