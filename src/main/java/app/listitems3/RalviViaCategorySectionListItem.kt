package app.listitems3

import app.telletix.DefaultColors
import ui.list.ItemDelegate
import ui.list.ListItem

data class RalviViaCategorySectionListItem(
    val id: String,
    val header: String,
    val delegatesToAdd: HashMap<Int, ItemDelegate<out ListItem, *>> = hashMapOf(),
    val listItems: List<ListItem> = emptyList(),
    val backgroundColorResId: Int = DefaultColors.background,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0,
    val onViewAll: (() -> Unit)?
) : ListItem {
    override val key: String
        get() = id
    override val isEnabled: Boolean = true
    override val viewType: Int = 20014

    /**
     * Padding is not compared, so a padding-only change counts as the same item. onViewAll is a
     * function value, so a newly built lambda makes this false.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem is RalviViaCategorySectionListItem) {
            return this.id == newItem.id
                    && this.header == newItem.header
                    && this.delegatesToAdd == newItem.delegatesToAdd
                    && this.backgroundColorResId == newItem.backgroundColorResId
                    && this.listItems == newItem.listItems
                    && this.onViewAll == newItem.onViewAll
        }
        return false
    }

    /**
     * The payload is the whole new item, not a per-field diff.
     */
    override fun getChangePayload(newItem: Any): Any? = newItem
}
