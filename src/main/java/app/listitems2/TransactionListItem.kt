/*
 * Describes a transaction row with a required label, optional secondary and sub labels, optional
 * icons and drawables, bold styling, a reward currency that defaults to USD, an optional emoji and
 * optional click actions.
 */
package app.listitems2

import app.graphql.input.Currency
import app.itemlist.ListItem

// Transaction list row
data class TransactionListItem(
    val id: String,
    val label1: String,
    val label2: String? = null,
    val subLabel: String? = null,
    val iconResourceId: Int? = null,
    val label1DrawableEnd: Int? = null,
    val label1OnClick: (() -> Unit)? = null,
    val label2DrawableStart: Int? = null,
    val isBold: Boolean = false,
    val rewardType: Currency = Currency.USD,
    val vcEmoji: String? = null,
    val onClick: (() -> Unit)? = null
) : ListItem {
    /**
     * Only id feeds the key; changes to labels or callbacks keep the same key.
     */
    override val key: String get() = id

    override val viewType: Int get() = 44
}
