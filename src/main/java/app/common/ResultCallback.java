package app.common;

import functions.OneArgFunction;

import payment.model.PaymentStatus;

import reactive.ValueCallback;

import ui.support.CommonUtilsKt;

public final class ResultCallback implements ValueCallback {
    public final int kind;
    public final OneArgFunction action;
    public final OneArgFunction failure;

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                OneArgFunction action = this.action;
                OneArgFunction failure = this.failure;
                Throwable error = (Throwable) obj;
                PaymentStatus status;
                // A retryable error maps to Idle and a maintenance error to Ready, both passed to
                // action; any other error goes to failure, and exactly one of the two is called.
                if (CommonUtilsKt.isRetryable(error)) {
                    status = PaymentStatus.Idle.INSTANCE;
                } else {
                    if (!CommonUtilsKt.isMaintenanceError(error)) {
                        failure.invoke(error);
                        return;
                    }
                    status = PaymentStatus.Ready.INSTANCE;
                }
                action.invoke(status);
                return;
            }
            OneArgFunction action2 = this.action;
            OneArgFunction failure2 = this.failure;
            Throwable error2 = (Throwable) obj;
            PaymentStatus status2;
            if (CommonUtilsKt.isRetryable(error2)) {
                status2 = PaymentStatus.Idle.INSTANCE;
            } else {
                if (!CommonUtilsKt.isMaintenanceError(error2)) {
                    failure2.invoke(error2);
                    return;
                }
                status2 = PaymentStatus.Ready.INSTANCE;
            }
            action2.invoke(status2);
            return;
        }
        OneArgFunction action3 = this.action;
        OneArgFunction failure3 = this.failure;
        Throwable error3 = (Throwable) obj;
        PaymentStatus status3;
        if (CommonUtilsKt.isRetryable(error3)) {
            status3 = PaymentStatus.Idle.INSTANCE;
        } else {
            if (!CommonUtilsKt.isMaintenanceError(error3)) {
                failure3.invoke(error3);
                return;
            }
            status3 = PaymentStatus.Ready.INSTANCE;
        }
        action3.invoke(status3);
    }

    public ResultCallback(OneArgFunction action, OneArgFunction failure, int kind) {
        this.kind = kind;
        this.action = action;
        this.failure = failure;
    }
}
