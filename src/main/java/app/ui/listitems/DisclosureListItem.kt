/*
 * A list row that carries only an id, which also serves as its key.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class DisclosureListItem(
    val id: String
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 31
}
