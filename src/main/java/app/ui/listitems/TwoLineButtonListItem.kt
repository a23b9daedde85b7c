/*
 * A tappable row with a title and subtitle, under view type 40. Its data-class equality also
 * compares the onClick callback.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class TwoLineButtonListItem(val id: String, val title: String, val subtitle: String, val onClick: () -> Unit): ListItem {
    companion object {
        const val TWO_LINE_BUTTON_TYPE = 40
    }

    override val key: String get() = this.id
    override val viewType: Int get() = TWO_LINE_BUTTON_TYPE
}
