/*
 * A list row with two labelled buttons, each with its own click callback, keyed by its id.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class ButtonRowListItem(
    val id: String,
    val leftLabel: String,
    val leftCta: () -> Unit,
    val rightLabel: String,
    val rightCta: () -> Unit
) : ListItem {
    override val key: String get() = id
    override val viewType: Int
        get() = 63
}
