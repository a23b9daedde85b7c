/*
 * Holds one offer row of the search results with an optional impression listener and a tap
 * callback, keyed by its id.
 */
package listitems

import app.listitemlifecycle.ListItemLifecycleListener
import app.lorderio.PartnerOffer
import ui.list.ListItem

/** One offer in the portal's search results. */
data class RewardsPortalSearchListItem(
    val id: String,
    val offer: PartnerOffer,
    val impressionTracker: ListItemLifecycleListener?,
    val onClick: () -> Unit
) : ListItem {
    override val key: String
        get() = id
    /**
     * A fixed view type; the list picks the delegate for a row by this number.
     */
    override val viewType: Int = 20013
}
