/*
 * Passes each value emitted to an RxJava consumer straight to one function; both kind branches do
 * the same.
 */
package app.common;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class SuccessCallback implements Consumer {
    public final int kind;
    public final Function1 success;

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            Function1 callback = this.success;
            callback.invoke(obj);
            return;
        }
        Function1 callback2 = this.success;
        callback2.invoke(obj);
    }

    public SuccessCallback(Function1 success, int kind) {
        this.kind = kind;
        this.success = success;
    }
}
