package app.repository

import ol.a_2
import uk.e_2
import uk.j_2

class DataSourceCache<T : CachedItem>(
    private val dataSourceHelper: DataSource<T>
) {

  val cache: MutableMap<String, T> = mutableMapOf<String, T>()

  fun observeById(key: String): e_2<T> {
    return e_2.b {
      val cached = getCachedValue(key)

      // The cache is read inside this block, not when observeById is called, and a miss yields
      // e_2.e().
      return@b if (cached != null) {
        e_2.h<T> { cached }
      } else {
        e_2.e<T>()
      }
    }.r(a_2.c())
  }

  fun clear() {
    cache.clear()
  }

  /**
   * Gets an item from memory or falls back to the data helper when
   * missing.
   */
  fun getOrFetchSingle(key: String): j_2<T> {
    return if (cache.containsKey(key)) {
      j_2.m<T> { getCachedValue(key) }
    } else {
      // The item is stored under its own id(), so later hits on key depend on the two matching.
      dataSourceHelper.fetch(key).j { course ->
        storeInCache(course)
      }
    }
  }

  /**
   * Fetches the item again and stores it in the cache.
   */
  fun refresh(key: String): j_2<T> {
    // Always fetches, ignoring any cached entry.
    return dataSourceHelper.fetch(key).j { course -> storeInCacheFromNetwork(course) }
  }

  private fun getCachedValue(key: String): T? = cache[key]

  private fun storeInCache(course: T) {
    cache[course.id()] = course
  }

  private fun storeInCacheFromNetwork(course: T) {
    cache[course.id()] = course
  }
}
