/*
 * Describes a selectable row with text and an icon, whose click callback receives a Boolean.
 */
package app.listitems2

import app.itemlist.ListItem

data class InvestmentDocumentListItem(
    val id: String,
    val copy: String,
    val iconResourceId: Int,
    val onClick: (isInvestment: Boolean) -> Unit
) : ListItem {
    /**
     * Uses data-class equality, which includes the onClick lambda, so rows built with different
     * lambda instances compare unequal.
     */
    override fun isSameItem(newItem: Any) = this == newItem
    override fun getChangePayload(newItem: Any): Any? = newItem
    override val key: String get() = id
    override val isSelectable: Boolean get() = true
    override val viewType: Int get() = 61
}
