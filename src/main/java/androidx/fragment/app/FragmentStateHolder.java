package androidx.fragment.app;

// The state manager of one fragment (library internals).
public class FragmentStateHolder {
    /**
     * Stays null until assigned, since the field has no initializer.
     */
    public StoredFragment fragment;
}
