/*
 * Holds the points marketplace view data: a currency emoji, an optional balance, a badge flag and
 * list items. Every field has a default, so an empty model can be built without arguments.
 */
package app.content.state

import app.itemlist.ListItem
import app.model.VirtualCurrencyEmoji

data class PointsMarketplaceContentModel(
   val virtualCurrencyEmoji: VirtualCurrencyEmoji = VirtualCurrencyEmoji.default,
   val virtualCurrencyBalance: Int? = null,
   val showPointsMarketplaceBadge: Boolean = false,
   val list: List<ListItem> = emptyList()
) {
    /**
     * Takes a non-null balance and forwards every argument to the primary constructor.
     */
    constructor(virtualCurrencyEmoji: VirtualCurrencyEmoji, balance: Int, isShowPointsMarketplaceBadge: Boolean, items: List<ListItem>) :
        this(virtualCurrencyEmoji = virtualCurrencyEmoji, virtualCurrencyBalance = balance, showPointsMarketplaceBadge = isShowPointsMarketplaceBadge, list = items)

    /**
     * The two alias getters are not primary constructor properties, so equals, hashCode and copy
     * ignore them.
     */
    val isShowPointsMarketplaceBadge: Boolean get() = showPointsMarketplaceBadge
    val items: List<ListItem> get() = list
}
