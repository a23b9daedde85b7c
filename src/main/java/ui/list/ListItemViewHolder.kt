package ui.list

/**
 * A row that can be swiped; after a swipe it is bound again to the item now at its position, or
 * to null when there is none.
 */
interface ListItemViewHolder {
    fun bind(item: ListItem?)
}
