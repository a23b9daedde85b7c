package app.lists.items

import ui.list.ListItem

/**
 * A line of copy with a tappable "more" image, drawn by CopyWithMoreListItemDelegate (viewType 20004).
 */
data class CopyWithMoreListItem(
    val id: String,
    val textRes: Int,
    val textAppearance: Int,
    val backgroundRes: Int? = null,
    val leftMargin: Float = 0f,
    val topMargin: Float = 0f,
    val rightMargin: Float = 0f,
    val bottomMargin: Float = 0f,
    val onClick: () -> Unit,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20004
}
