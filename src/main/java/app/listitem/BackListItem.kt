/*
 * Wraps an id and a click callback as a list entry with a fixed view type, keyed by the id.
 */
package app.listitem

import app.itemlist.ListItem

class BackListItem(
    private val itemId: String,
    private val onClick: () -> Unit
) : ListItem {
    override val key: String
        get() = itemId
    override val viewType: Int
        get() = 50

    fun getOnClick() = onClick

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BackListItem) return false
        if (itemId != other.itemId) return false
        // Callbacks compare by their own equals, which for ordinary lambdas is identity, so an
        // item rebuilt with a new lambda instance is unequal.
        if (onClick != other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String {
        return "BackListItem(id=$itemId, onClick=$onClick)"
    }
}
