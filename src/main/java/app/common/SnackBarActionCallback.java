/*
 * Runs a stored callback with a fixed view state when a snack bar's action is tapped. The tapped
 * bar is only checked for null and is not otherwise used.
 */
package app.common;

import com.andrognito.flashbar.Flashbar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SnackBarActionCallback implements Flashbar.OnActionTapListener {

    public final Function1<ViewState, Unit> action;
    public final ViewState actionTarget;

    public SnackBarActionCallback(Function1<? super ViewState, Unit> action,
                                  ViewState actionTarget) {
        this.action = (Function1<ViewState, Unit>) action;
        this.actionTarget = actionTarget;
    }

    @Override
    public void onActionTapped(Flashbar bar) {
        Intrinsics.checkNotNullParameter(bar, "bar");
        Function1<ViewState, Unit> action = this.action;
        // A null action makes the tap do nothing.
        if (action != null) {
            action.invoke(actionTarget);
        }
    }
}
