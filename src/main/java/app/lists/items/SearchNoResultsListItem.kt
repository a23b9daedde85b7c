package app.lists.items

import ui.list.ListItem

/**
 * The "no results" row of a search, drawn by SearchNoResultsDelegate (viewType 20019).
 */
data class SearchNoResultsListItem(
    val id: String,
    val text: String?,
    val tint: Int,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20019
}
