package zb;

/**
 * The logger the container starts with: it writes nothing.
 */
public final class a_2 extends c_2 {
    public a_2() {
        super(b_2.NONE);
    }

    @Override
    public void log(b_2 level, String message) {
    }
}
