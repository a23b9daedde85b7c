// Stand-in for the outside package room-rxjava3 (androidx.room:room-rxjava3), which no registry serves:
// only the member the app's DAO implementations call.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {
  private RxRoom() {
  }

  /**
   * A Single that runs the callable on each subscription and emits its value; a null value fails
   * with EmptyResultSetException, and any other exception the callable throws fails the Single.
   */
  public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
    return Single.create(emitter -> {
      final T result = callable.call();
      if (result == null) {
        throw new EmptyResultSetException("Query returned empty result set");
      }
      emitter.onSuccess(result);
    });
  }
}
