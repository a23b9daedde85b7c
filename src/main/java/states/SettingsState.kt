package states

import app.itemlist.ListItem

/**
 * The developer screen's rows: the title, one switch per flag and the bottom spacer.
 */
data class SettingsState(private val rows: List<ListItem?>) {
    val items: List<ListItem> get() = rows.filterNotNull()
}
