package commonitems

import ui.list.ListItem

/**
 * The header row above the offer search results: an icon drawable resource before a text,
 * with a top margin in px; drawn by offers.delegates.ResultsHeaderDelegate (viewType 20023).
 */
data class ResultsHeaderListItem(
    val id: String,
    val icon: Int,
    val text: String,
    val topMargin: Int = 0,
    val showBorder: Boolean = false,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20023
}
