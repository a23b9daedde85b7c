/*
 * Groups several Stat entries into one list row, identified by id and shown under view type 28.
 */
package app.ui.listitems

import app.itemlist.ListItem

data class StatSetListItem(val id: String, val stats: List<Stat>): ListItem {

    companion object {
        const val STATS_SET_TYPE = 28
    }

    override val key: String get() = this.id
    override val viewType: Int get() = STATS_SET_TYPE
}
