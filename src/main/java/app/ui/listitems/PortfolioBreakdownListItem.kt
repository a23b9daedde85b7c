/*
 * Wraps an AllocatedFundsContentModel as a list row, keyed by its id.
 */
package app.ui.listitems

import app.itemlist.ListItem
import app.portfolio.ui.AllocatedFundsContentModel

data class PortfolioBreakdownListItem(
    val id: String,
    val contentModel: AllocatedFundsContentModel
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 64
}
