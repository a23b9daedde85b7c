/*
 * Holds a list row for a stack of funded offer cards, keyed by id with view type 60. Its secondary
 * constructor takes layout sizes and a click callback for a non-null offer. isSameItem counts two
 * rows as the same only if they have the same id and equal offers in the same order.
 */
package app.funding

import app.funding.model.FundedOfferContentModel
import app.itemlist.ListItem

data class LECardStackViewListItem(
    val id: String,
    val listItems: List<FundedOfferContentModel>,
    val minWidth: Int?,
    val minHeight: Int?,
    val onClick: (FundedOfferContentModel?) -> Unit
) : ListItem {
    override val key: String = id
    override val viewType: Int = 60

    /**
     * Stores stackedCardOffsetY in minWidth and stackedCardsViewHeight in minHeight, and wraps the
     * callback so a null model is ignored.
     */
    constructor(
        id: String,
        items: List<FundedOfferContentModel>,
        stackedCardsViewHeight: Int,
        stackedCardOffsetY: Int,
        onOfferClick: (FundedOfferContentModel) -> Unit
    ) : this(
        id = id, listItems = items, minWidth = stackedCardOffsetY, minHeight = stackedCardsViewHeight,
        onClick = { model: FundedOfferContentModel? -> model?.let(onOfferClick) }
    )

    /**
     * Checks type, then size, then id, then each offer in order with equals; for example [a, b]
     * against [a, c] returns false at index 1.
     */
    override fun isSameItem(newItem: Any): Boolean {
        return when {
            newItem !is LECardStackViewListItem -> {
                false
            }
            listItems.size != newItem.listItems.size -> {
                false
            }
            id != newItem.id -> {
                false
            }
            else -> {
                for (i in listItems.indices) {
                    if (listItems[i] != newItem.listItems[i]) {
                        return false
                    }
                }
                true
            }
        }
    }
}
