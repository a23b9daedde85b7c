/*
 * Describes a row with a click action, keyed by its id.
 */
package app.listitems2

import app.itemlist.ListItem

data class CloseListItem(
    val id: String,
    val onClick: () -> Unit

): ListItem {
    override val viewType: Int get() = 45

    override val key: String get() = id
}
