package app.listitems2

import app.itemlist.ListItem

data class InvestmentDocumentListItem(
    val id: String,
    val copy: String,
    val iconResourceId: Int,
    val onClick: (isInvestment: Boolean) -> Unit
) : ListItem {
    /**
     * Data-class equality also compares the onClick lambda by reference, so a newly created lambda
     * makes equal content count as changed.
     */
    override fun isSameItem(newItem: Any) = this == newItem
    override fun getChangePayload(newItem: Any): Any? = newItem
    override fun getKey(): String = id
    override fun isClickable(): Boolean = true
    override fun getViewType(): Int = 61
}
