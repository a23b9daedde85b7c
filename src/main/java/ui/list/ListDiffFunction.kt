package ui.list

import androidx.recyclerview.widget.DiffUtil

object ListDiffFunction : zk.b_2<List<ListItem>, List<ListItem>, DiffUtil.Callback> {

    /**
     * Old list first, new list second; swapping them would invert every dispatched update.
     */
    override fun a(itemsList: List<ListItem>, updatedItemsList: List<ListItem>): DiffUtil.Callback {
        return ListItemDiffCallback(itemsList, updatedItemsList)
    }

}
