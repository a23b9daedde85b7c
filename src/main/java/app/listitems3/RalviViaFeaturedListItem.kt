/*
 * Wraps a PartnerOffer as an enabled featured row with an optional lifecycle listener and a click
 * callback.
 */
package app.listitems3

import app.listitemlifecycle.ListItemLifecycleListener
import app.lorderio.PartnerOffer
import ui.list.ListItem

data class RalviViaFeaturedListItem(
    val id: String,
    val partnerOffer: PartnerOffer,
    val listItemLifecycleListener: ListItemLifecycleListener?,
    val onClick: () -> Unit
) : ListItem {
    override val key: String
        get() = id
    override val isEnabled: Boolean = true
    override val viewType: Int = 20007

    /**
     * Checks the id, the offer and the listener but not onClick, so a new click lambda alone does
     * not mark the row as changed.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem is RalviViaFeaturedListItem) {
            return this.id == newItem.id
                    && this.partnerOffer == newItem.partnerOffer
                    && this.listItemLifecycleListener == newItem.listItemLifecycleListener
        }
        return false
    }

    override fun getChangePayload(newItem: Any): Any? = newItem
}
