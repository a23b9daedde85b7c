package app.home.listitem

import app.itemlist.ListItem

/**
 * Same item only when the id matches and every child is the same item as its counterpart.
 */
data class ViewPagerListItem(val id: String, val list: List<ListItem>) : ListItem {

    override val key: String get() = id

    override val viewType: Int get() = 52

    override fun isSameItem(newItem: Any): Boolean {
        if (newItem !is ViewPagerListItem) return false
        if (id != newItem.id) return false

        // Lists of different sizes fail early; two empty lists with the same id count as the same
        // item.
        if (list.size != newItem.list.size) return false
        for (i in 0 until list.size) {
            if (i < newItem.list.size && !list[i].isSameItem(newItem.list[i])) {
                return false
            }
        }

        return true
    }

}
