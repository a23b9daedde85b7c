package app.home.listitem

import app.itemlist.ListItem

/**
 * A nested horizontal list, drawn by HorizontalListDelegate (viewType 17). Callers name the key
 * either id or listItemId; horizontalPadding fills start and end unless they are given.
 */
data class HorizontalListItem(
    val id: String = "",
    val items: List<ListItem>,
    val horizontalPadding: Int = 0,
    val paddingStart: Int = horizontalPadding,
    val paddingEnd: Int = horizontalPadding,
    val topPadding: Int = 0,
    val bottomPadding: Int = 0,
    val spaceBetween: Int = 0,
    val listItemId: String = id,
) : ListItem {
    override val key: String get() = listItemId
    override val viewType: Int get() = 17

    /** The course screens' form: margin is the space between items. */
    constructor(id: String, items: List<ListItem>, margin: Int, marginLeft: Int, marginRight: Int, marginBottom: Int) :
        this(id, items, paddingStart = marginLeft, paddingEnd = marginRight, bottomPadding = marginBottom, spaceBetween = margin)

    val paddingTop: Int get() = topPadding
    val paddingBottom: Int get() = bottomPadding
}
