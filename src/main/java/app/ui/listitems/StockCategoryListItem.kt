/*
 * A selectable category row whose equality and hash ignore the click callback, so two rows built
 * with different lambdas still count as the same content.
 */
package app.ui.listitems

import app.itemlist.ListItem

class StockCategoryListItem(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val onClick: (String?) -> Unit
) : ListItem {

    companion object {
        const val STOCK_CATEGORY_ITEM_TYPE = 37
    }

    /**
     * Delegates to equals, so rows match only when id, title and isSelected all agree.
     */
    override fun isSameItem(newItem: Any): Boolean {
        return this == newItem
    }

    override val key: String get() = id

    override val viewType: Int get() = STOCK_CATEGORY_ITEM_TYPE

    // onClick is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StockCategoryListItem) return false
        return id == other.id && title == other.title && isSelected == other.isSelected
    }

    override fun hashCode(): Int {
        // Chains the three compared fields with multiplier 31, so items that are equal under
        // equals also hash equally.
        return (id.hashCode() * 31 + title.hashCode()) * 31 + isSelected.hashCode()
    }

    override fun toString(): String {
        return "StockCategoryListItem(id=$id, title=$title, isSelected=$isSelected, onClick=$onClick)"
    }


}
