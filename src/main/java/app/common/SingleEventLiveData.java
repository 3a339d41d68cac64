package app.common;

import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logs;

/**
 * Delivers each value set through j once, to a single consumer, rather than replaying it to every
 * observer or on re-subscription.
 */
public final class SingleEventLiveData<T> extends p_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(androidx.lifecycle.k_2 owner, q_2<? super T> observer) {
        // Each observer is wrapped, but all wrappers share one pending flag, so only one of
        // several observers receives a given value.
        boolean hasObservers = this.c > 0;
        if (hasObservers) {
            Object[] args = new Object[0];
            for (Logs.Tree tree : Logs.TREES) {
                tree.log("Multiple observers registered but only one will be notified of changes.", args);
            }
        }
        super.e(owner, new RefreshObserver(this, observer));
    }

    @Override
    public void j(T value) {
        // The flag is raised before dispatch so the wrapper sees it when the value is delivered.
        this.pending.set(true);
        super.j(value);
    }
}
