package app.lorderio

import app.fragments2.PageInfoFragment

/**
 * Paging cursor of a portal offer list; cursor is the end cursor the next page is requested after.
 */
data class PageInfo(val cursor: String? = null,
    val hasNextPage: Boolean = false) {

  constructor(data: PageInfoFragment?) : this(
      cursor = data?.endCursor,
      hasNextPage = data?.hasNextPage ?: false)
}
