package app.lists.items

import ui.list.ListItem

/**
 * The loader row at the end of a paged list, drawn by app.lists.sdk.PaginationLoaderDelegate (viewType 20001).
 */
data class PaginationLoaderItem(
    val id: String,
    val visible: Boolean,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20001
}
