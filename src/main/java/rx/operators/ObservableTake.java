/*
 * Passes on at most limit items from the source, then completes the downstream and disposes the
 * upstream. TakeObserver keeps the remaining count and a done flag that makes events after the end
 * no-ops; a late error goes to RxJavaPlugins.
 */
package rx.operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableTake<T> extends AbstractObservableWithUpstream<T, T> {

  public final long limit;

  public ObservableTake(ObservableSource<T> source, long limit) {
    super(source);
    this.limit = limit;
  }

  public void subscribeActual(Observer<? super T> subscriber) {
    source.subscribe(new TakeObserver<T>(subscriber, limit));
  }

  public static final class TakeObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;

    public Disposable upstream;

    public long remaining;

    public boolean done;

    public TakeObserver(Observer<? super T> actual, long limit) {
      this.downstream = actual;
      this.remaining = limit;
    }

    @Override
    public void onSubscribe(Disposable s) {
      if (DisposableHelper.validate(this.upstream, s)) {
        this.upstream = s;

        long n = remaining;
        // A limit of 0 completes at once: the upstream is disposed and EmptyDisposable.complete
        // sends onSubscribe and onComplete itself, so this observer is never passed downstream.
        if (n == 0) {
          done = true;
          s.dispose();
          EmptyDisposable.complete(downstream);
        } else {
          downstream.onSubscribe(this);
        }
      }
    }

    @Override
    public void onNext(T t) {
      if (done) {
        return;
      }

      long r = remaining;
      remaining = r - 1;
      if (r > 0) {
        // Example with limit 2: the first item drops remaining to 1 and is passed on; the second
        // drops it to 0, is passed on, and then onComplete runs. A negative limit passes nothing.
        boolean stop = remaining == 0;

        downstream.onNext(t);

        if (stop) {
          onComplete();
        }
      }
    }

    @Override
    public void onError(Throwable t) {
      if (done) {
        RxJavaPlugins.onError(t);
        return;
      }
      done = true;
      upstream.dispose();
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      if (!done) {
        done = true;
        upstream.dispose();
        downstream.onComplete();
      }

    }

    @Override public void dispose() {
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }}
}
