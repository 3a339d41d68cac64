package androidx.fragment.app;

import java.util.HashSet;

// The retained fragments of a fragment manager (library internals).
public class f0_2 {
    public final HashSet<n_2> retained = new HashSet<>();

    public void d(n_2 fragment) {
        retained.remove(fragment);
    }
}
