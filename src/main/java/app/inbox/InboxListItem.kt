/*
 * Inbox list row keyed by id, holding read state, text, optional image and click callback.
 */
package app.inbox

import app.itemlist.ListItem

data class InboxListItem(
    val id: String,
    val isRead: Boolean,
    val title: String,
    val timestamp: String,
    val imageResId: Int?,
    val onClick: () -> Unit
) : ListItem {

    override val key: String get() = id
    override val viewType: Int get() = 47
}
