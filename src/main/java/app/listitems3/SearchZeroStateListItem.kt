/*
 * List item for a search zero-state row, identified only by its id; isSameItem, equals and
 * hashCode all depend on that single field.
 */
package app.listitems3

import ui.list.ListItem

class SearchZeroStateListItem(
    val id: String,
) : ListItem {

    override fun isSameItem(newItem: Any): Boolean {
        if (newItem !is SearchZeroStateListItem) {
            return false
        }
        return this.id == newItem.id
    }

    override val key: String get() = id

    fun isStableId(): Boolean {
        return true
    }

    /**
     * Returns the new item unchanged as the change payload.
     */
    override fun getChangePayload(newItem: Any): Any = newItem

    /**
     * Fixed view-type number for every instance of this item.
     */
    override val viewType: Int get() {
        return 20003
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchZeroStateListItem) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "DataMessengerSearchZeroStateListItem(id=$id)"
    }
}
