/*
 * Wraps a PartnerOffer as a non-enabled offer row with a grid-style flag, an optional lifecycle
 * listener and a click callback.
 */
package app.listitems3

import app.listitemlifecycle.ListItemLifecycleListener
import app.lorderio.PartnerOffer
import ui.list.ListItem

data class RalviViaOfferListItem(
    val id: String,
    val styleForGrid: Boolean,
    val partnerOffer: PartnerOffer,
    val listItemLifecycleListener: ListItemLifecycleListener?,
    val onClick: () -> Unit
) : ListItem {
    override val key: String
        get() = id
    override val isEnabled: Boolean = false
    override val viewType: Int = 20008

    /**
     * styleForGrid and onClick are left out, so toggling the grid flag alone does not make the row
     * differ here.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem is RalviViaOfferListItem) {
            return this.id == newItem.id
                    && this.partnerOffer == newItem.partnerOffer
                    && this.listItemLifecycleListener == newItem.listItemLifecycleListener
        }
        return false
    }

    override fun getChangePayload(newItem: Any): Any? = newItem
}
