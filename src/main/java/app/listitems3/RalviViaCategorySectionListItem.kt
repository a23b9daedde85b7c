/*
 * Describes a titled section of nested list items with an optional view-all callback, plus the
 * delegates, background and padding its view needs. Two secondary constructors map other parameter
 * names onto the primary constructor. The list diffing calls isSameItem and getChangePayload to
 * decide how to update the section.
 */
package app.listitems3

import app.telletix.DefaultColors
import ui.list.ItemDelegate
import ui.list.ListItem

data class RalviViaCategorySectionListItem(
    val id: String,
    val header: String,
    val delegatesToAdd: HashMap<Int, ItemDelegate> = hashMapOf(),
    val listItems: List<ListItem> = emptyList(),
    val backgroundColorResId: Int = DefaultColors.background,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0,
    val onViewAll: (() -> Unit)?
) : ListItem {
    /** Section with a "view all" action; the row and card sizes are not used by the section's delegate. */
    constructor(
        identifier: String,
        title: String,
        listItems: List<ListItem>,
        rowCount: Int = 1,
        cellsPerVerticalPage: Int,
        horizontalCardPadding: Int = 0,
        cardWidth: Int,
        cardHeight: Int = 0,
        clickListener: () -> Unit
    ) : this(id = identifier, header = title, listItems = listItems, onViewAll = clickListener)

    /**
     * Maps onHeaderClick to onViewAll and passes the padding through. delegatesToAdd stays empty
     * and the background stays at DefaultColors.background.
     */
    constructor(
        itemId: String,
        header: String,
        listItems: List<ListItem>,
        paddingStart: Int = 0,
        paddingTop: Int = 0,
        paddingEnd: Int = 0,
        paddingBottom: Int = 0,
        onHeaderClick: (() -> Unit)?
    ) : this(
        id = itemId, header = header, listItems = listItems, paddingStart = paddingStart, paddingTop = paddingTop,
        paddingEnd = paddingEnd, paddingBottom = paddingBottom, onViewAll = onHeaderClick
    )

    override val key: String
        get() = id
    override val isEnabled: Boolean = true
    override val viewType: Int = 20014

    /**
     * Compares content fields beyond the key. Padding is not among them, so two sections that
     * differ only in padding count as the same here.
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
     * Hands the whole new item to the binder as the payload, not a diff of the changed fields.
     */
    override fun getChangePayload(newItem: Any): Any? = newItem
}
