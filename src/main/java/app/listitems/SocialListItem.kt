/*
 * Holds one row of view type 49, keyed by id, whose image URL and resource id both default to
 * null.
 */
package app.listitems

import app.itemlist.ListItem

data class SocialListItem(
    val id: String,
    val imageUrl: String? = null,
    val imageResourceId: Int? = null,
    val onClick: () -> Unit,
) : ListItem {
    override val viewType: Int get() {
        return 49
    }

    override val key: String get() {
        return id
    }
}
