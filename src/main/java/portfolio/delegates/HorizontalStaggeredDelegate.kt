/*
 * Hosts a nested DelegatedRecyclerView inside one row, so a horizontal strip of items can be laid
 * out over a set number of rows. When the parent is a DelegatedRecyclerView, createViewHolder
 * connects the inner list to the outer list's shared view pool. Each bind then pushes the row
 * count and item list into the inner view.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.HorizontalStaggeredItemBinding
import app.ui.listitems.HorizontalStaggeredListItem
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView

class HorizontalStaggeredDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = HorizontalStaggeredItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val viewHolder = HorizontalStaggeredListItemViewHolder(binding)
        (parent as? DelegatedRecyclerView)?.let {
            viewHolder.getRecyclerView().setRecycledViewPool(it.getSharedViewPool())
        }
        return viewHolder
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as HorizontalStaggeredListItemViewHolder).bindItem(item as HorizontalStaggeredListItem)
    }

    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        // This delegate calls super before rebinding. It then binds from payloads.firstOrNull(), not from
        // the item argument.
        super.bindWithPayloads(holder, item, payloads, position)
        (holder as HorizontalStaggeredListItemViewHolder).bindItem(payloads.firstOrNull() as HorizontalStaggeredListItem)
    }

    class HorizontalStaggeredListItemViewHolder(val binding: HorizontalStaggeredItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Both full and payload binds call this, so it is the one place the inner list's rows and
         * items are refreshed; setNumRows is called before setItems.
         */
        fun bindItem(item: HorizontalStaggeredListItem) {
            binding.drv.setNumRows(item.numRows)
            binding.drv.setItems(item.list)
        }

        /**
         * Retrieves the recycler view
         */
        fun getRecyclerView(): DelegatedRecyclerView {
            return binding.drv
        }
    }
}
