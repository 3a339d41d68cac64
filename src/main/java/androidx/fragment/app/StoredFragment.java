package androidx.fragment.app;

// A fragment as the fragment store sees it (library internals).
public class StoredFragment {
    /**
     * All fields are mutable and start as null or false.
     */
    public String who;
    public boolean added;
    public boolean retainInstance;
    public StoredFragmentManager childFragmentManager;
}
