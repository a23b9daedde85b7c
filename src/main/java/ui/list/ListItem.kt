/*
 * viewType picks the item's delegate, and key identifies the item across lists.
 */
package ui.list

interface ListItem {
    val viewType: Int

    val key: String

    val isEnabled: Boolean get() = true

    /**
     * The default false reports every matched item as changed.
     */
    fun isSameItem(newItem: Any): Boolean = false

    fun getChangePayload(newItem: Any): Any? = newItem
}
