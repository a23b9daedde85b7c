package app.itemlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One instance per viewType, shared across adapters, so it keeps no per-list state.
 */
interface ItemViewDelegate {
    fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder
    fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int)

    // Rebinds with the first ListItem found in the payloads, or with the item itself
    fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        bind(holder, (payloads.firstOrNull { it is ListItem } as? ListItem) ?: item, position)
    }

    /**
     * Default no-ops, called from the adapter's attach and detach callbacks.
     */
    fun onViewAttached(holder: RecyclerView.ViewHolder?) {}
    fun onViewDetached(holder: RecyclerView.ViewHolder?) {}
}
