/*
 * Marks a loading row for paging, keyed by its id; its loading flag can be changed in place
 * through setIsLoading.
 */
package app.listitem

import app.itemlist.ListItem

class PaginationLoaderListItem(
    private val itemId: String,
    private var isLoading: Boolean
) : ListItem {
    override val key: String
        get() = itemId
    override val viewType: Int
        get() = 4

    fun isLoading() = isLoading
    val loading: Boolean
        get() = isLoading
    /**
     * The flag is read by equals and hashCode, so the item's hash changes with every toggle.
     */
    fun setIsLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override val isSelectable: Boolean get() = true
    /**
     * Same only when equals holds, so id and loading state must both match; ("p", true) against
     * ("p", false) is not the same item.
     */
    override fun isSameItem(newItem: Any): Boolean = this == newItem
    override fun getChangePayload(newItem: Any): Any? = newItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginationLoaderListItem) return false
        if (itemId != other.itemId) return false
        if (isLoading != other.isLoading) return false
        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + isLoading.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaginationLoaderListItem(id=$itemId, isLoading=$isLoading)"
    }

}
