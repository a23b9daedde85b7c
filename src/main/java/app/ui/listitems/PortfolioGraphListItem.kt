/*
 * A themed graph row that holds a series of Float pairs, with callbacks for selection changes and
 * for dragging.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class PortfolioGraphListItem(
    val id: String,
    val theme: ColorTheme,
    val dataSet: List<Pair<Float, Float>>,
    val onSelectedChange: (Pair<Float, Float>?) -> Unit,
    val onDragListener: (Boolean) -> Unit
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 24

    companion object
}
