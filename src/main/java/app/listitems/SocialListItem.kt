package app.listitems

import app.itemlist.ListItem

/**
 * Both image sources default to null, so either one, both or neither may be set.
 */
data class SocialListItem(
    val id: String,
    val imageUrl: String? = null,
    val imageResourceId: Int? = null,
    val onClick: () -> Unit,
) : ListItem {
    override fun getViewType(): Int {
        return 49
    }

    override fun getKey(): String {
        return id
    }
}
