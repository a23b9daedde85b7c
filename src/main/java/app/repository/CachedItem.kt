package app.repository

/**
 * An item DataSourceCache can keep in memory; it is stored under its id.
 */
interface CachedItem {
    val id: String

    fun getCacheKey(): String = id

    fun id(): String = getCacheKey()
}
