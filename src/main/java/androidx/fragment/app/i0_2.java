package androidx.fragment.app;

// The state manager of one fragment (library internals).
public class i0_2 {
    public n_2 c;
}
