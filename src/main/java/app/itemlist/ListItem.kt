package app.itemlist

interface ListItem {
    /**
     * Default false counts every matched item as changed, so it is rebound on each submit.
     */
    fun isSameItem(newItem: Any) = false
    fun getChangePayload(newItem: Any): Any? = newItem
    val key: String
    val viewType: Int

    /**
     * Whether this item can be selected; true unless overridden.
     */
    val isSelectable: Boolean
        get() = true
}
