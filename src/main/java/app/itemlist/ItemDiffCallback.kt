/*
 * Describes to DiffUtil how two ListItem lists relate by asking the items themselves. Identity is
 * view type plus key, and content equality and change payloads come from the old item.
 */
package app.itemlist

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(
    private val oldItems: List<ListItem>,
    private val newItems: List<ListItem>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A shared key with a different view type counts as a different row, so it shows up as a
        // removal plus an insertion.
        return oldItems[oldItemPosition].viewType == newItems[newItemPosition].viewType &&
                oldItems[oldItemPosition].key == newItems[newItemPosition].key
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // ListItem's default isSameItem returns false, so unless an item overrides it, every
        // matched row is rebound.
        return oldItems[oldItemPosition].isSameItem(newItems[newItemPosition])
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return oldItems[oldItemPosition].getChangePayload(newItems[newItemPosition])
    }

    override fun getNewListSize() = newItems.size

    override fun getOldListSize() = oldItems.size

    companion object
}
