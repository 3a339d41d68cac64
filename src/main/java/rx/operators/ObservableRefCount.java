/*
 * Lets many observers share one connection of a ConnectableObservable. The first subscriber
 * creates a RefConnection and triggers connect, and later ones join it. When the active count
 * drops to zero the connection is torn down, and the next subscriber starts a new one. Every
 * change to the count or the connection happens under this object's monitor. Each subscriber is
 * wrapped in a RefCountObserver, whose terminal events call removeSubscription and whose dispose
 * calls resetIfUnused.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.ResettableConnectable;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableRefCount<T> extends Observable<T> {

   /**
    * Set to 1 by the only constructor, so connect happens on the first subscription.
    */
   public final  int minSubscribers;

   /**
    * The current shared connection, or null when there is none; it is read and written only inside
    * blocks synchronized on this object.
    */
   public RefConnection connection;

   public final ConnectableObservable<T> source;

   public ObservableRefCount(ConnectableObservable<T> source) {
      this.source = source;
       minSubscribers = 1;
   }

    @SuppressWarnings("unchecked")
    public void removeSubscription(RefConnection evt) {
        synchronized (this) {
            // For ObservablePublishClassic, any terminal event detaches the current connection,
            // even while subscribers remain, so new subscribers get a fresh RefConnection; the old
            // one is still counted down. For other sources, a RefConnection that is no longer
            // current is ignored.
            if (source instanceof ObservablePublishClassic) {
                if (connection != null && connection == evt) {
                    connection = null;
                }
                long c = evt.count - 1;
                evt.count = c;
                if (c != 0L) {
                    return;
                }
            } else {
                if (connection == null || connection != evt) {
                    return;
                }

                long c = evt.count - 1;
                evt.count = c;
                if (c != 0L) {
                    return;
                }

                connection = null;
            }

            disposeConnection(evt);
        }
    }

    public void disposeConnection(RefConnection evt) {
        // Disposable sources are disposed outright; ResettableConnectable sources are reset with
        // the Disposable held in evt, which may still be null.
        if (source instanceof Disposable) {
            ((Disposable) source).dispose();
        } else if (source instanceof ResettableConnectable) {
            ((ResettableConnectable) source).resetIf((Disposable) evt.get());
        }
    }

    public void resetIfUnused(RefConnection evt) {
        synchronized (this) {
            // Acts only if nobody rejoined: the count must still be 0 and evt must still be
            // current. Clearing connection first makes the next subscriber create a new
            // RefConnection.
            if (evt.count == 0L && evt == connection) {
                connection = null;
                final Disposable disposable = evt.get();
                // Disposes the held Disposable and marks evt DISPOSED, so a Disposable delivered
                // later through accept is disposed on arrival.
                DisposableHelper.dispose(evt);
                if (source instanceof Disposable) {
                    ((Disposable) source).dispose();
                } else if (source instanceof ResettableConnectable) {
                    if (disposable == null) {
                        // No Disposable has arrived yet, so the reset waits: accept sees the flag
                        // and calls resetIf once the Disposable arrives.
                        evt.disposed = true;
                    } else {
                        ((ResettableConnectable) source).resetIf(disposable);
                    }
                }
            }
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        RefConnection evt;
        boolean doConnect = false;
        synchronized (this) {
            evt = this.connection;
            if (evt == null) {
                evt = new RefConnection(this);
                connection = evt;
            }
            // Example with minSubscribers 1: the first subscriber raises count to 1 and connects,
            // and a second raises it to 2 and only joins.
            evt.count++;
            // connect once, when the subscriber count first reaches the threshold
            if (evt.connected || evt.count != (long) minSubscribers) {
                doConnect = false;
            } else {
                evt.connected = true;
                doConnect = true;
            }
        }

        Observer<? super T> obs = new RefCountObserver<T>(t, this, evt);
        // Subscribing before connect attaches this observer before the source starts emitting.
        source.subscribe(obs);

        if (doConnect) {
            // This RefConnection is the Consumer that receives the connection's Disposable.
            source.connect(evt);
        }
    }

    public static final class RefConnection extends AtomicReference<Disposable>
            implements Runnable, Consumer {

        public final ObservableRefCount<?> parent;

        public long count;

        /**
         * connected is set once connect has been requested; disposed records a reset that is
         * waiting for the Disposable.
         */
        public boolean connected;
        public boolean disposed;

        public RefConnection(ObservableRefCount<?> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.resetIfUnused(this);
        }
        @Override
        public void accept(Object o) throws Exception {
            Disposable s = (Disposable) o;
            // If this RefConnection was already marked DISPOSED, replace disposes s instead of
            // storing it.
            DisposableHelper.replace(this, s);
            synchronized (parent) {
                if (disposed) {
                    ((ResettableConnectable) parent.source).resetIf(s);
                }
            }
        }}

    public static final class RefCountObserver<T> extends AtomicBoolean implements Observer<T>,
            Disposable {
        public final Observer<? super T> downstream;

        public final ObservableRefCount<T> parent;

        public final RefConnection replay;

        public Disposable upstream;

        public RefCountObserver(Observer<? super T> downstream, ObservableRefCount<T> parent, RefConnection replay) {
            this.downstream = downstream;
            this.parent = parent;
            this.replay = replay;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
                downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The flag makes terminal events and dispose count this subscriber out at most once; a
            // late error goes to RxJavaPlugins.
            if (compareAndSet(false, true)) {
                parent.removeSubscription(replay);
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }
        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.removeSubscription(replay);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // The upstream is disposed on every call, but the count drops only for the call that
            // first sets the flag, and only while the RefConnection is still current.
            upstream.dispose();
            if (compareAndSet(false, true)) {
                ObservableRefCount<T> p = parent;
                RefConnection rp = replay;

                synchronized (p) {
                    RefConnection r = p.connection;
                    if (r != null && r == rp) {
                        long c = rp.count - 1;
                        rp.count = c;
                        // Reaching zero on a connected RefConnection calls resetIfUnused, which
                        // checks the count again under the same lock.
                        if (c == 0L && rp.connected) {
                                p.resetIfUnused(rp);
                            }
                        }
                    }
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }}
