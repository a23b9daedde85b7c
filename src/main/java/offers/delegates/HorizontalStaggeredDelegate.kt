/*
 * Binds a row that hosts a horizontally staggered nested list, configured from a
 * HorzStaggeredListItem with dp paddings, optional extra delegates, a row count and the items.
 * Full binds use the adapter item. Payload binds send the newest payload through the same
 * bindItem.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listitems3.HorzStaggeredListItem
import app.prefs.dpToPixelsInt
import app.ui.binding.HorizontalStaggeredBinding
import ui.list.ItemDelegate
import ui.list.ListItem

class HorizontalStaggeredDelegate : ItemDelegate {
    class HorizontalStaggeredViewHolder(private val binding: HorizontalStaggeredBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: HorzStaggeredListItem) {
            // Padding values are in dp and are converted to whole pixels per side with
            // dpToPixelsInt, using the view's resources.
            binding.staggeredList.setPadding(
                item.paddingStart.dpToPixelsInt(binding.root.context.resources),
                item.paddingTop.dpToPixelsInt(binding.root.context.resources),
                item.paddingEnd.dpToPixelsInt(binding.root.context.resources),
                item.paddingBottom.dpToPixelsInt(binding.root.context.resources)
            )
            // An empty delegatesToAdd skips this call, so staggeredList keeps whatever delegates
            // it already has.
            if (item.delegatesToAdd.isNotEmpty()) {
                binding.staggeredList.setDelegatesToAdd(item.delegatesToAdd)
            }
            // Delegates and row count are set before setList, so the items are handed over after
            // the list is configured.
            binding.staggeredList.setNumRows(item.numRows)
            binding.staggeredList.setList(item.list)
        }
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = HorizontalStaggeredViewHolder(
        HorizontalStaggeredBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false,
        )
    )

    /**
     * The casts throw ClassCastException unless the holder and item belong to this delegate.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as HorizontalStaggeredViewHolder).bindItem(item as HorzStaggeredListItem)
    }

    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        // After the base call, the last payload rebinds everything; an empty payload list throws
        // NoSuchElementException.
        super.bindViewHolderWithPayloads(holder, item, payloads, position)
        (holder as HorizontalStaggeredViewHolder).bindItem(payloads.last() as HorzStaggeredListItem)
    }
}
