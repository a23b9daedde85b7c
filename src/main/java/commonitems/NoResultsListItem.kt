package commonitems

import ui.list.ListItem

/**
 * The "no results" row of the offer search: an icon drawable resource above a text,
 * drawn by offers.delegates.NoResultsDelegate (viewType 20022).
 */
data class NoResultsListItem(
    val id: String,
    val icon: Int,
    val text: String,
) : ListItem {
    override val key: String get() = id
    override val viewType: Int get() = 20022
}
