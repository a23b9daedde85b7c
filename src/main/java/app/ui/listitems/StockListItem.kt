/*
 * A stock row with name, ticker and formatted value, plus an optional icon, logo, background color
 * and click action. The nullable fields default to null, so callers pass only what a row shows.
 */
package app.ui.listitems

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.itemlist.ListItem

data class StockListItem(val id: String,
                         val name: String,
                         val tickerName: String,
                         @ColorInt val iconColor: Int? = null,
                         @DrawableRes val iconResourceId: Int? = null,
                         @ColorInt val label2Color: Int,
                         @ColorInt val backgroundSolidColor: Int? = null,
                         val value: String,
                         val logoUrl: String? = null,
                         val isShowingPositions: Boolean? = null,
                         val onStockClick: (() -> Unit)? = null): ListItem
{

    companion object {
        const val STOCK_LIST_ITEM_TYPE = 22
    }

    // The key uses only id, while the data-class equality compares every field, onStockClick
    // included.
    override val key: String get() = this.id

    override val viewType: Int get() = STOCK_LIST_ITEM_TYPE
}
