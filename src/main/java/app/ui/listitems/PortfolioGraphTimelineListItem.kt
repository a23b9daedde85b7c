/*
 * A themed timeline row with the selected label and the option strings, which reports picks
 * through onSelect.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class PortfolioGraphTimelineListItem(
    val id: String,
    val theme: ColorTheme,
    val selected: String,
    val options: List<String>,
    val onSelect: (String) -> Unit
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 25
}
