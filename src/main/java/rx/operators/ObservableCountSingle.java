/*
 * Counts the items a source emits and reports the total as a Single when the source completes; an
 * error is passed on instead and the count is dropped. CountObserver sits between the source and
 * the SingleObserver and acts as the downstream's Disposable. fuseToObservable supplies RxJava's
 * ObservableCount over the same source for fusion back into an Observable chain.
 */
package rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.observable.ObservableCount;

public final class ObservableCountSingle<T> extends Single<Long> implements FuseToObservable<Long> {

  public final ObservableSource<T> source;

  public ObservableCountSingle(ObservableSource<T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(SingleObserver<? super Long> s) {
    source.subscribe(new CountObserver(s));
  }

  @Override
  public Observable<Long> fuseToObservable() {
    return new ObservableCount<>(source);
  }

  public static final class CountObserver implements Observer<Object>, Disposable {
    public final SingleObserver<? super Long> downstream;

    public Disposable upstream;

    public long count;

    public CountObserver(SingleObserver<? super Long> actual) {
      this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable s) {
      // validate accepts only the first Disposable; a second one is disposed and reported as a
      // protocol error.
      if (DisposableHelper.validate(upstream, s)) {
        upstream = s;
        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onNext(Object t) {
      count++;
    }

    @Override
    public void onError(Throwable t) {
      // Setting DISPOSED makes isDisposed report true after the terminal event and turns later
      // dispose calls into no-ops.
      upstream = DisposableHelper.DISPOSED;
      downstream.onError(t);
    }

    @Override
    public void onComplete() {
      upstream = DisposableHelper.DISPOSED;
      // Example: three onNext calls and then onComplete deliver 3, while an empty source delivers
      // 0.
      downstream.onSuccess(count);
    }

    @Override
    public void dispose() {
      upstream.dispose();
      upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }}
}
