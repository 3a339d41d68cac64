package app.common;

import functions.OneArgFunction;

import reactive.ValueCallback;

public final class SuccessCallback implements ValueCallback {
    public final int kind;
    public final OneArgFunction success;

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        // Both branches do the same thing, so kind does not change behaviour.
        if (kind != 0) {
            OneArgFunction callback = this.success;
            callback.invoke(obj);
            return;
        }
        OneArgFunction callback2 = this.success;
        callback2.invoke(obj);
    }

    public SuccessCallback(OneArgFunction success, int kind) {
        this.kind = kind;
        this.success = success;
    }
}
