/*
 * Describes a navigation row with a label, an optional second label, an optional icon and a click
 * action, keyed by id.
 */
package app.listitems2

import app.itemlist.ListItem

// ================== Nav List Item ==================

data class NavListItem(
    val id: String,
    val iconResourceId: Int? = null,
    val label: String,
    val label2: String? = null,
    val onClick: () -> Unit
) : ListItem {
    override val key: String get() = id

    override val viewType: Int get() = 42
}
