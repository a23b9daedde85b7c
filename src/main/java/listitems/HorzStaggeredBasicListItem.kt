package listitems

import app.listitems3.HorzStaggeredListItem
import ui.list.ItemDelegate
import ui.list.ListItem

/**
 * A plain (non-featured) staggered grid of offer cells, drawn like any HorzStaggeredListItem.
 */
fun HorzStaggeredBasicListItem(
    itemId: String,
    delegates: HashMap<Int, ItemDelegate>,
    listItems: List<ListItem>,
    columnCount: Int,
    horizontalPaddingStart: Int,
    horizontalPaddingTop: Int,
    horizontalPaddingEnd: Int,
    horizontalPaddingBottom: Int,
): HorzStaggeredListItem = HorzStaggeredListItem(
    itemId, delegates, listItems, columnCount,
    horizontalPaddingStart, horizontalPaddingTop, horizontalPaddingEnd, horizontalPaddingBottom
)
