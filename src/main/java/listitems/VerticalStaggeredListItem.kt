package listitems

import ui.list.ItemDelegate
import ui.list.ListItem

/**
 * A grid of [items] in [numRows] columns, drawn by VerticalStaggeredDelegate; [options] are the
 * delegates the grid adds for its items. Padding is in dp.
 */
class VerticalStaggeredListItem(
    val id: String,
    val options: HashMap<Int, ItemDelegate>,
    val items: List<ListItem>,
    val numRows: Int,
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int,
) : ListItem {
    val paddingLeft = paddingLeft.toFloat()
    val paddingTop = paddingTop.toFloat()
    val paddingRight = paddingRight.toFloat()
    val paddingBottom = paddingBottom.toFloat()

    override val key: String
        get() = id
    override val viewType: Int = 20017
}
