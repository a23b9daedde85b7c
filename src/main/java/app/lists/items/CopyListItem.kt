package app.lists.items

import android.view.Gravity
import ui.list.ListItem

/**
 * A line of copy drawn by CopyListItemDelegate (viewType 20002); text wins over textRes.
 */
data class CopyListItem(
    val id: String,
    val text: String? = null,
    val textRes: Int? = null,
    val textAppearance: Int,
    val backgroundRes: Int? = null,
    val leftMargin: Float = 0f,
    val topMargin: Float = 0f,
    val rightMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    val gravity: Int = Gravity.START,
    val textGravity: Int = Gravity.START,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20002
}
