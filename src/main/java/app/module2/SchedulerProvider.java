package app.module2;

import java.util.Objects;

import k9.a_2;

import ua.j_2;

/**
 * Single-instance provider that returns the shared scheduler held in a_2.a.
 */
public final class SchedulerProvider extends j_2 implements ta.p_2 {
    public final static SchedulerProvider INSTANCE = new SchedulerProvider();

     public SchedulerProvider() {
        super(2);
    }


    @Override
    public final Object a(Object receiver, Object it) {
        e3.p_2.h(receiver, "$this$single");
        e3.p_2.h(it, "it");
        j9.t_2 scheduler = a_2.a;
        // Fails at creation time if that field is still null, rather than handing a null scheduler
        // to view models.
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }
}
