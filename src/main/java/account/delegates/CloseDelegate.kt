/*
 * Shows a close item whose image forwards taps to the item's onClick. The delegate inflates the
 * binding and casts each bound item to CloseListItem.
 */
package account.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems2.CloseListItem
import app.ui.binding2.CloseItemBinding

class CloseDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = CloseItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return CloseListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as CloseListItemViewHolder).bind(item as CloseListItem)
    }

    class CloseListItemViewHolder(private val binding: CloseItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is replaced on every bind, so a recycled holder calls the current item and
         * not the one it showed before.
         */
        fun bind(item: CloseListItem) {
            binding.closeImage.setOnClickListener { item.onClick() }
        }
    }
}
