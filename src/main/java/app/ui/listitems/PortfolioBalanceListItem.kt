/*
 * A portfolio balance row with the formatted balance, change text and an up or down flag, colored
 * by a ColorTheme.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class PortfolioBalanceListItem(
    val id: String,
    val isHouseAccount: Boolean,
    val theme: ColorTheme,
    val isUp: Boolean,
    val header: String? = null,
    val balance: String,
    val changeCopy: String,
    val changeValueFormatted: String,
    val onInfoClick: (() -> Unit)? = null
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 26
}
