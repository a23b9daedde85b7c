/*
 * Wraps a nested list of items and a row count as one row of the outer list.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class HorizontalStaggeredListItem(
    val id: String,
    val list: List<ListItem>,
    val numRows: Int
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 38

    override fun isSameItem(newItem: Any): Boolean {
        return if (newItem !is HorizontalStaggeredListItem) {
            false
        } else {
            // The sizes are compared first as a cheap check, before the full element-by-element
            // list equality.
            list.size == newItem.list.size
                    && id == newItem.id
                    && list == newItem.list
        }
    }

    /**
     * The whole new item is handed over as the change payload.
     */
    override fun getChangePayload(newItem: Any): Any? {
        return newItem
    }
}
