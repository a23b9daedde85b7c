/*
 * Immutable data class pairing a colour theme with the list items to display.
 */
package app.models

import app.itemlist.ListItem
import app.ui.listitems.ColorTheme

data class StockDetailContentModel(
    val theme: ColorTheme,
    val list: List<ListItem>,
)
