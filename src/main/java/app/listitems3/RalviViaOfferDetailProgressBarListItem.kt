/*
 * Describes a non-enabled progress-bar row built from a list of PartnerOfferCompletion entries and
 * a completed flag, with padding.
 */
package app.listitems3

import app.lorderio.PartnerOfferCompletion
import ui.list.ListItem

data class RalviViaOfferDetailProgressBarListItem(
    val id: String,
    val isCompleted: Boolean = false,
    val progress: List<PartnerOfferCompletion>,
    val paddingStart: Int = 0,
    val paddingTop: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0
) : ListItem {

    override val key: String
        get() = id
    override val isEnabled: Boolean = false
    override val viewType: Int = 20010

    /**
     * Uses equals on the progress list, so the row counts as changed when any entry or isCompleted
     * differs. Padding takes no part in the check.
     */
    override fun isSameItem(newItem: Any): Boolean {
        if (newItem is RalviViaOfferDetailProgressBarListItem) {
            return this.id == newItem.id
                    && this.progress == newItem.progress
                    && this.progress.size == newItem.progress.size
                    && this.isCompleted == newItem.isCompleted
        }
        return false
    }

    override fun getChangePayload(newItem: Any): Any? = newItem
}
