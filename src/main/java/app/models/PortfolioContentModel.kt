/*
 * Immutable data class bundling list items, an account flag, an optional invite URL and a toolbar
 * theme.
 */
package app.models

import app.itemlist.ListItem
import app.ui.listitems.ColorTheme

data class PortfolioContentModel(
    val list: List<ListItem>,
    val isHouseAccount: Boolean,
    val parentInviteUrl: String?,
    val toolbarTheme: ColorTheme,
)
