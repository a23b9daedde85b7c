/*
 * Wraps one OfferHistoryItem as a non-enabled list row keyed by id.
 */
package app.listitems3

import ui.list.ListItem

data class RalviViaOfferHistoryListItem(
    val id: String,
    val offerHistoryItem: OfferHistoryItem
) : ListItem {

    override val key: String
        get() = id
    override val isEnabled: Boolean = false
    override val viewType: Int = 20012

    /**
     * OfferHistoryItem is a data class, so this check compares its date, copy text and amount
     * along with the id.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem is RalviViaOfferHistoryListItem) {
            return this.id == newItem.id
                    && this.offerHistoryItem == newItem.offerHistoryItem
        }
        return false
    }

    override fun getChangePayload(newItem: Any): Any? = newItem
}
