/*
 * Handles one view type for DelegateAdapter: it creates a holder, binds an item, and may react to
 * attach, detach and payload updates.
 */
package ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ItemDelegate {

    fun onViewAttached(holder: RecyclerView.ViewHolder?) {}
    fun onViewDetached(holder: RecyclerView.ViewHolder?) {}

    fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder

    fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int)

    fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        // A ListItem sent as payload replaces the currently bound item
        val updatedItem = payloads.lastOrNull { it is ListItem } as? ListItem
        // If several payloads are ListItems, the last one is bound. With none, the adapter's item
        // is bound, so a full bind runs in either case.
        bindViewHolder(holder, updatedItem ?: item, position)
    }
}
