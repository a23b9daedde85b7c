package app.repository

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.ConcurrentHashMap

class DataSourceCache<T : CachedItem>(
    private val dataSourceHelper: DataSource<T>
) {

  val cache: MutableMap<String, T> = ConcurrentHashMap<String, T>()

  fun observeById(key: String): Maybe<T> {
    return Maybe.defer {
      val cached = getCachedValue(key)

      // The cache is read inside this block, not when observeById is called, and a miss yields
      // Maybe.empty().
      return@defer if (cached != null) {
        Maybe.fromCallable<T> { cached }
      } else {
        Maybe.empty<T>()
      }
    }.subscribeOn(Schedulers.io())
  }

  fun clear() {
    cache.clear()
  }

  /**
   * Gets an item from memory or falls back to the data helper when
   * missing.
   */
  fun getOrFetchSingle(key: String): Single<T> {
    return if (cache.containsKey(key)) {
      Single.fromCallable<T> { getCachedValue(key)!! }
    } else {
      // The item is stored under its own id(), so later hits on key depend on the two matching.
      dataSourceHelper.fetch(key).doOnSuccess { course ->
        storeInCache(course)
      }
    }
  }

  /**
   * Fetches the item again and stores it in the cache.
   */
  fun refresh(key: String): Single<T> {
    // Always fetches, ignoring any cached entry.
    return dataSourceHelper.fetch(key).doOnSuccess { course -> storeInCacheFromNetwork(course) }
  }

  private fun getCachedValue(key: String): T? = cache[key]

  private fun storeInCache(course: T) {
    cache[course.id()] = course
  }

  private fun storeInCacheFromNetwork(course: T) {
    cache[course.id()] = course
  }
}
