/*
 * Holds the data for a funds request row, keyed by its id and drawn with view type 59.
 */
package app.funding

import app.funds.FundsRole
import app.itemlist.ListItem

data class AdditionalFundsRequestListItem(
    val id: String,
    val title: String,
    val state: FundsRole,
    val onClick: () -> Unit
) : ListItem {
    override val key: String = id
    override val viewType: Int get() = 59
}
