package commonitems

import ui.list.ListItem

/**
 * A row of text with a leading icon, as the offers zero states show it; paddingBottom in px.
 */
data class TextListItem(
    val id: String,
    val iconRes: Int? = null,
    val text: String,
    val style: Int = 0,
    val showDivider: Boolean = false,
    val paddingBottom: Int = 0,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20021
}
