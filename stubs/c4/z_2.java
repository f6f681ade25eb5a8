// Stand-in for Room's RxJava bridge of a shrunk build.
package c4;

import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.Callable;

public final class z_2 {
  private z_2() {}

  /** A Single that runs the callable on each subscription and emits its result. */
  public static <T> jd.c_2<T> a(Callable<T> callable) {
    return new jd.c_2<T>(Single.fromCallable(callable));
  }
}
