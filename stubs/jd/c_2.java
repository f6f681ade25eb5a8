// Stand-in for RxJava's Single under a shrunk build's name; it hands on to RxJava 3.
package jd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class c_2<T> extends Single<T> {
  private final Single<T> source;

  public c_2(Single<T> source) {
    this.source = source;
  }

  @Override
  protected void subscribeActual(SingleObserver<? super T> observer) {
    source.subscribe(observer);
  }
}
