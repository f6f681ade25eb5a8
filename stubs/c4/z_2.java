// Stand-in for Room's RxJava bridge of a shrunk build.
package c4;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class z_2 {
  private z_2() {}

  /** A Single that runs the callable on each subscription and emits its result. */
  public static <T> Single<T> a(Callable<T> callable) {
    return Single.fromCallable(callable);
  }
}
