/*
 * Cursor-based pagination state; every field is nullable, so callers must handle missing values.
 */
package app.model

data class PageInfo(
    val currentCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?
)
