/*
 * Maps an error from an RxJava stream to a payment status. Retryable errors become Idle and
 * maintenance errors become Ready, and both go to action; any other error goes to failure instead.
 */
package app.common;

import kotlin.jvm.functions.Function1;

import payment.model.PaymentStatus;

import io.reactivex.functions.Consumer;

import ui.support.CommonUtilsKt;

/**
 * All three kind branches in accept() run the same mapping, so kind does not change behaviour.
 */
public final class ResultCallback implements Consumer {
    public final int kind;
    public final Function1 action;
    /**
     * Receives, unchanged, each error that is neither retryable nor a maintenance error.
     */
    public final Function1 failure;

    @Override
    public final void accept(Object obj) {
        // Retryability is checked first, so an error that is both retryable and a maintenance
        // error yields Idle.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                Function1 action = this.action;
                Function1 failure = this.failure;
                Throwable error = (Throwable) obj;
                PaymentStatus status;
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
            Function1 action2 = this.action;
            Function1 failure2 = this.failure;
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
        Function1 action3 = this.action;
        Function1 failure3 = this.failure;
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

    public ResultCallback(Function1 action, Function1 failure, int kind) {
        this.kind = kind;
        this.action = action;
        this.failure = failure;
    }
}
