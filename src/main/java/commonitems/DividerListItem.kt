package commonitems

import ui.list.ListItem

/**
 * A full-width divider line of the given color and height (px), drawn by
 * app.lists.sdk.DividerDelegate (viewType 20016).
 */
data class DividerListItem(
    val id: String,
    val color: Int,
    val height: Int,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20016
}
