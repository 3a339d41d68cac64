package app.module2;

import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Single-instance provider that returns the shared main-thread scheduler of AndroidSchedulers.
 */
public final class SchedulerProvider extends Lambda implements Function2 {
    public final static SchedulerProvider INSTANCE = new SchedulerProvider();

     public SchedulerProvider() {
        super(2);
    }


    @Override
    public final Object invoke(Object receiver, Object it) {
        Intrinsics.checkNotNullParameter(receiver, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        io.reactivex.Scheduler scheduler = AndroidSchedulers.mainThread();
        // Fails at creation time if the scheduler is null, rather than handing a null scheduler
        // to view models.
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }
}
