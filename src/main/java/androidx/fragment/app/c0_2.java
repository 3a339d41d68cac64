package androidx.fragment.app;

import android.util.Log;

import app.session.ModuleStore;

// A fragment manager: its fragment store, and whether it logs at a level (library internals).
public class c0_2 {
    public ModuleStore c;

    public static boolean N(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
