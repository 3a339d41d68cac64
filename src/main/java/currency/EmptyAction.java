package currency;

import ja.p_2;

/**
 * No-op action shared by callers that need a callback.
 */
public final class EmptyAction extends ua.j_2 implements ta.a_2 {
    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return p_2.a;
    }
}
