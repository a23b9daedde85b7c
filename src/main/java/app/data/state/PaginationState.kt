package app.data.state

import app.model.PageInfo

/**
 * The paging position of one home module: currentCursor is the page size asked for, endCursor the
 * cursor the next page starts after, and hasNextPage whether there is one.
 */
data class PaginationState(
    val id: String,
    val currentCursor: Int? = PAGE_SIZE,
    val endCursor: String? = null,
    val hasNextPage: Boolean = false
) {
    /**
     * The paginator after a page was loaded: the page size stays, the cursor and the flag come
     * from the page.
     */
    constructor(id: String, pageInfo: PageInfo) : this(
        id = id,
        endCursor = pageInfo.endCursor,
        hasNextPage = pageInfo.hasNextPage ?: false
    )

    companion object {
        const val PAGE_SIZE = 10
    }
}
