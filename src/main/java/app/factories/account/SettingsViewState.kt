package app.factories.account

import app.itemlist.ListItem

/**
 * The settings list (state.PushNotesState): the title and the push-notification switch.
 */
data class SettingsViewState(val items: List<ListItem>) {
    val models: List<ListItem> get() = items
}
