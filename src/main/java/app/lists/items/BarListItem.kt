package app.lists.items

import android.view.Gravity
import ui.list.ListItem

/**
 * A bar of the given height and background, drawn by BarListItemDelegate (viewType 20006).
 */
data class BarListItem(
    val id: String,
    val height: Int,
    val backgroundRes: Int,
    val leftMargin: Float = 0f,
    val topMargin: Float = 0f,
    val rightMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    val gravity: Int = Gravity.START,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20006
}
