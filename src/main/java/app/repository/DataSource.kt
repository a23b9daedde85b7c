package app.repository

import io.reactivex.rxjava3.core.Single

/**
 * Where DataSourceCache fetches an item it does not hold.
 */
interface DataSource<T : Any> {
    fun fetch(key: String): Single<T>
}
