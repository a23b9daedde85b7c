/*
 * A list entry that shows a logo with a title and runs onClick when chosen. It reports a fixed
 * view type of 65 and cannot be selected.
 */
package app.home.listitem

import app.itemlist.ListItem

open class LogoItem(
    val id: String,
    val title: String,
    val logoUrl: String,
    val onClick: () -> Unit
) : ListItem {

    override val key: String get() = id

    override val viewType: Int get() = 65

    override val isSelectable: Boolean get() = false

    override fun isSameItem(newItem: Any): Boolean = this == newItem

    /**
     * Equality compares id, title and logoUrl but not onClick. Because isSameItem calls equals,
     * two entries that differ only in their callback count as the same item.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoItem) return false
        if (id != other.id) return false
        if (title != other.title) return false
        if (logoUrl != other.logoUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + logoUrl.hashCode()
        return result
    }

}
