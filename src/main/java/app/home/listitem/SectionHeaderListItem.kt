package app.home.listitem

import app.itemlist.ListItem

/**
 * A home section header, drawn by ActionHeaderDelegate (viewType 21). buttonText doubles as the
 * action button label; with no label the button is hidden.
 */
data class SectionHeaderListItem(
    override val key: String,
    val header: String,
    val buttonText: String?,
    val onButtonTap: (() -> Unit)?,
) : ListItem {
    override val viewType: Int get() = 21

    val title: String get() = header
    val subtitle: String? get() = buttonText
    val onClick: (() -> Unit)? get() = onButtonTap
}
