package androidx.fragment.app;

import java.util.HashSet;

// The retained fragments of a fragment manager (library internals).
public class RetainedFragments {
    public final HashSet<StoredFragment> retained = new HashSet<>();

    public void removeRetainedFragment(StoredFragment fragment) {
        // Removing a fragment that is not in the set does nothing.
        retained.remove(fragment);
    }
}
