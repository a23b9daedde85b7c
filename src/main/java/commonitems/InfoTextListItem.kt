package commonitems

import ui.list.ListItem

/**
 * A block of text in the given colour resource, with paddings in px.
 */
data class InfoTextListItem(
    val id: String,
    val colorRes: Int,
    val text: String,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val paddingBottom: Int = 0,
    val isBold: Boolean = false,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20020
}
