/*
 * Compares two ListItem lists for DiffUtil by asking the items themselves.
 */
package ui.list

import androidx.recyclerview.widget.DiffUtil

class ListItemDiffCallback(private val oldList: List<ListItem>, private val newList: List<ListItem>) :
    DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Both viewType and key must match; key "a" with types 20008 and 20012 counts as two
        // different items.
        return oldItem.viewType == newItem.viewType && oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Content equality is the old item's isSameItem check against the new item, so with the
        // default every matched pair is reported as changed.
        return oldList[oldItemPosition].isSameItem(newList[newItemPosition])
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // With the default ListItem behaviour the payload is the new item, which ItemDelegate then
        // binds in place of the old one.
        return oldList[oldItemPosition].getChangePayload(newList[newItemPosition])
    }
}
