package androidx.fragment.app;

// A fragment as the fragment store sees it (library internals).
public class n_2 {
    public String q_3;
    public boolean w_3;
    public boolean M;
    public c0_2 F;
}
