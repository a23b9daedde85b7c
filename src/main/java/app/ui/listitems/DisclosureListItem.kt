package app.ui.listitems

import app.itemlist.ListItem

/**
 * Only the id is compared, so two instances with the same id are always equal.
 */
data class DisclosureListItem(
    override val id: String
) : ListItem {
    override val viewType: Int
        get() = 31
}
