// Stand-in for RxJava's Completable under a shrunk build's name; it hands on to RxJava 3.
package jd;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.Callable;

public final class a_2 extends Completable {
  private final Completable source;

  private a_2(Completable source) {
    this.source = source;
  }

  /** Runs the callable on each subscription. */
  public static a_2 b(Callable<?> callable) {
    return new a_2(Completable.fromCallable(callable));
  }

  @Override
  protected void subscribeActual(CompletableObserver observer) {
    source.subscribe(observer);
  }
}
