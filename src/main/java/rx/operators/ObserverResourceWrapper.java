/*
 * Forwards every event unchanged while holding two Disposables: the upstream, set once in
 * onSubscribe, and one kept in this object's own AtomicReference. dispose releases both, and
 * onError and onComplete release both before passing the event on.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserverResourceWrapper<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

  public final  Observer<? super T> downstream;

  public final AtomicReference<Disposable> upstreamResource;

  public ObserverResourceWrapper(Observer<? super T> downstream) {
    this.downstream = downstream;
    upstreamResource = new AtomicReference<Disposable>();
  }

  @Override
  public void dispose() {
    DisposableHelper.dispose(upstreamResource);
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed() {
    // Only the upstream slot is checked; the second slot does not affect the result.
    return upstreamResource.get() == DisposableHelper.DISPOSED;
  }

  @Override
  public void onSubscribe(Disposable d) {
    // setOnce rejects a second onSubscribe, disposing the new Disposable and reporting it to
    // RxJavaPlugins.
    if (DisposableHelper.setOnce(upstreamResource, d)) {
      downstream.onSubscribe(this);
    }
  }

  @Override
  public void onNext(T t) {
    downstream.onNext(t);
  }

  @Override
  public void onError(Throwable e) {
    dispose();
    downstream.onError(e);
  }

  @Override
  public void onComplete() {
    dispose();
    downstream.onComplete();
  }}
