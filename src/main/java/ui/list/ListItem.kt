package ui.list

/**
 * Identity needs both view type and key, so equal keys across view types stay distinct items.
 */
interface ListItem {
    fun getViewType() : Int

    fun getKey() : String

    fun isEnabled() : Boolean = true

    /**
     * Defaults to false, so DiffUtil reports every matched item as changed.
     */
    fun isSameItem(newItem: Any): Boolean = false

    fun getChangePayload(newItem: Any): Any? = newItem
}
