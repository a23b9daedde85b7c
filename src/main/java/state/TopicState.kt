package state

import app.itemlist.ListItem

/**
 * The topic screen's list as TopicDetailFragment shows it.
 */
class TopicState(private val items: List<ListItem>) {
    fun items() = items
}
