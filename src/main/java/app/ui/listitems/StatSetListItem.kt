package app.ui.listitems

import app.itemlist.ListItem

/**
 * Equality compares stats element by element, in order, so reordering them changes equality.
 */
data class StatSetListItem(val id: String, val stats: List<Stat>): ListItem {

    companion object {
        const val STATS_SET_TYPE = 28
    }

    override fun getKey(): String = this.id
    override fun getViewType(): Int = STATS_SET_TYPE
}
