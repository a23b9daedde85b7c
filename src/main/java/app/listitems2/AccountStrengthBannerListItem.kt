/*
 * Describes a banner row that shows a current value against a maximum value, keyed by its id.
 */
package app.listitems2

import app.itemlist.ListItem

// ================== Account Strength Banner List Item ==================

data class AccountStrengthBannerListItem(
    val id: String,
    val currentValue: Int,
    val maxValue: Int,
    val onClick: () -> Unit
) : ListItem {
    override val viewType: Int get() = 62

    override fun isSameItem(newItem: Any): Boolean {
        return if (newItem is AccountStrengthBannerListItem) {
            // Only id and currentValue are compared, so a change to maxValue or onClick alone
            // still counts as the same item.
            id == newItem.id && currentValue == newItem.currentValue
        } else false
    }

    override fun getChangePayload(newItem: Any): Any? = newItem

    override val key: String get() = id
}
