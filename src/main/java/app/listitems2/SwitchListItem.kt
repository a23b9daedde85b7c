/*
 * Describes a row with text and a switch whose callback receives the new switch state.
 */
package app.listitems2

import app.itemlist.ListItem

// ================== Switch List Item ==================

data class SwitchListItem(
    val id: String,
    val isEnabled: Boolean,
    val text: String,
    val onSwitch: (switchState: Boolean) -> Unit
) : ListItem {
    /**
     * All four fields must match, including the onSwitch reference, so a row rebuilt with a new
     * lambda counts as a different item.
     */
    override fun isSameItem(newItem: Any) =
        if (newItem is SwitchListItem) this.id == newItem.id && this.isEnabled == newItem.isEnabled && this.text == newItem.text && this.onSwitch == newItem.onSwitch
        else false

    override fun getChangePayload(newItem: Any): Any? = newItem
    override val key: String get() = id
    override val viewType: Int get() = 46
}
