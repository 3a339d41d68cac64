package app.common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

/**
 * Delivers each value set through setValue once, to a single consumer, rather than replaying it to every
 * observer or on re-subscription.
 */
public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Each observer is wrapped, but all wrappers share one pending flag, so only one of
        // several observers receives a given value.
        boolean hasObservers = hasActiveObservers();
        if (hasObservers) {
            Timber.w("Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new RefreshObserver(this, observer));
    }

    @Override
    public void setValue(T value) {
        // The flag is raised before dispatch so the wrapper sees it when the value is delivered.
        this.pending.set(true);
        super.setValue(value);
    }
}
