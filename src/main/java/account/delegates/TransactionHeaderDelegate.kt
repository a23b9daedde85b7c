/*
 * Shows the transaction list header by copying the item's pending earnings and pending transfers
 * strings into two text views. The delegate only inflates the binding and casts bound items to
 * TransactionHeader.
 */
package account.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems2.TransactionHeader
import app.ui.binding2.TransactionHeaderBinding

class TransactionHeaderDelegate : ItemViewDelegate {

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as TransactionHeaderViewHolder).bind(item as TransactionHeader)
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = TransactionHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return TransactionHeaderViewHolder(binding)
    }

    class TransactionHeaderViewHolder(private val binding: TransactionHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * There are no listeners or visibility changes, so a rebind only overwrites the two texts.
         */
        fun bind(item: TransactionHeader) {
            binding.pendingEarnings.text = item.pendingEarnings
            binding.pendingTransfers.text = item.pendingTransfers
        }
    }
}
