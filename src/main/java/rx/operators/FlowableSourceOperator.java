package rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Base for operators that wrap one upstream source.
 */
public abstract class FlowableSourceOperator<T, U> extends Observable<U> {

  protected final ObservableSource<T> source;

  public FlowableSourceOperator(ObservableSource<T> source) {
    this.source = source;
  }
}
