package app.common;

import c1.b_2;
import ja.p_2;

/**
 * Runs the stored action on the view state it was built with when the snackbar action is tapped; a
 * null action makes the tap do nothing.
 */
public final class SnackBarActionCallback implements b_2.d_2 {

    public final ta.l_2<ViewState, p_2> action;
    public final ViewState actionTarget;

    public SnackBarActionCallback(ta.l_2<? super ViewState, p_2> action,
                                  ViewState actionTarget) {
        this.action = (ta.l_2<ViewState, p_2>) action;
        this.actionTarget = actionTarget;
    }

    @Override
    public void a(b_2 bar) {
        e3.p_2.h(bar, "bar");
        ta.l_2<ViewState, p_2> action = this.action;
        if (action != null) {
            action.invoke(actionTarget);
        }
    }
}
