package app.itemlist

/**
 * A row that can be swiped away; it receives the item at its position, or null when there is
 * none.
 */
interface SwipeableViewHolder {
    fun onSwiped(item: ListItem?)
}
