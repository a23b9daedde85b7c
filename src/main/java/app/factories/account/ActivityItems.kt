package app.factories.account

import app.itemlist.ListItem

/**
 * The activity screen's rows: the category picker, then the chosen category's transactions.
 */
data class ActivityItems(val items: List<ListItem>)

typealias CategoryUiState = ActivityItems
