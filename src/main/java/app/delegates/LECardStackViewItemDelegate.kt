/*
 * Shows a LECardStackViewListItem's listItems as a RewardList inside ComposeItemBinding's compose
 * view, passing each click's argument on to the item's onClick. bind draws from the item, while
 * bindWithPayloads draws from the first payload through the same bindItem.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.funding.LECardStackViewListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.mitatro.ui.RewardList
import app.ui.binding2.ComposeItemBinding

class LECardStackViewItemDelegate : ItemViewDelegate {

    class CardStackViewItemHolder(val binding: ComposeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun bindItem(binding: ComposeItemBinding, item: LECardStackViewListItem) {
        /**
         * setContent replaces any composition left by an earlier bind of this recycled holder.
         */
        binding.composeView.setContent {
            // reversed() builds a new list and leaves item.listItems unchanged, so [a, b, c] is
            // drawn as [c, b, a].
            RewardList(item.listItems.reversed()){
                item.onClick(it)
            }
        }
    }


    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = ComposeItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return CardStackViewItemHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        bindItem((holder as CardStackViewItemHolder).binding, item as LECardStackViewListItem)
    }

    /**
     * Callers must pass a non-empty payloads list, since firstOrNull gives null when it is empty
     * and casting null to the non-null type throws.
     */
    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        // Binds from the value firstOrNull takes from payloads, not from item, and that value must be an
        // LECardStackViewListItem.
        bindItem((holder as CardStackViewItemHolder).binding, payloads.firstOrNull() as LECardStackViewListItem)
    }
}
