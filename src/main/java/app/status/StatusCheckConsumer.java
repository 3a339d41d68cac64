/*
 * Consumer used by ServerStatusMonitor, with three behaviours chosen by kind. Kinds 0 and 1 ignore
 * their value, which is the subscription Disposable or the timer tick, and call checkStatus. Any
 * other kind registers the given Disposable through the monitor's addDisposable.
 */
package app.status;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class StatusCheckConsumer implements Consumer {

    public final int kind;
    public final ServerStatusMonitor owner;

    public StatusCheckConsumer(ServerStatusMonitor serverStatusMonitor, int kind) {
        this.kind = kind;
        owner = serverStatusMonitor;
    }

    @Override
    public final void accept(Object value) {
        // Kind 0 fires when the interval is subscribed and kind 1 on each tick, so the first check
        // does not wait for the first 30-second tick.
        switch (kind) {
            case 0:
                ServerStatusMonitor monitor = this.owner;
                Disposable subscribed = (Disposable) value;
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                monitor.checkStatus();
                return;
            case 1:
                monitor = this.owner;
                Long tick = (Long) value;
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                monitor.checkStatus();
                return;
            default:
                monitor = this.owner;
                Disposable disposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                Intrinsics.checkNotNullExpressionValue(disposable, "it");
                monitor.addDisposable(disposable);
                return;
        }
    }
}
