package app.home.listitem

import app.itemlist.ListItem

/**
 * A channel card, drawn by ChannelDelegate (viewType 19); backgroundColor is a color resource.
 */
data class ChannelListItem(
    val id: String,
    val title: String,
    val backgroundColor: Int,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 19
}
