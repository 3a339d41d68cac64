/*
 * Runs the wrapped callback only when more than 700 ms have passed since the last accepted click,
 * whose time is kept in a caller-supplied LongRef.
 */
package app.common;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.LongRef;

public final class DebouncedClickListener implements View.OnClickListener {
    public final LongRef lastClick;
    public final Function1 click;

    public DebouncedClickListener(LongRef lastClick, Function1 click) {
        this.lastClick = lastClick;
        this.click = click;
    }

    // Ignores clicks that come within 700 ms of the last handled one
    @Override
    public final void onClick(View it) {
        LongRef lastClick = this.lastClick;
        Function1 click = this.click;
        if (System.currentTimeMillis() - lastClick.element > 700L) {
            // The time is stored before the callback runs, so clicks raised during the callback
            // are dropped.
            lastClick.element = System.currentTimeMillis();
            click.invoke(it);
        }
    }
}
