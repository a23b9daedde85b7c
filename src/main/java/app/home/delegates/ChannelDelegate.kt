/*
 * Renders a channel tile. The delegate inflates the layout and casts each bound item to
 * ChannelListItem. The holder then paints the card background from the item's color and sets the
 * title.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import compat.ColorResolver
import app.home.listitem.ChannelListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.ChannelItemBinding

class ChannelDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = ChannelItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ChannelListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as ChannelListItemViewHolder).bind(item as ChannelListItem)
    }

    class ChannelListItemViewHolder(
        private val binding: ChannelItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChannelListItem) {
            // backgroundColor goes through ColorResolver with the view's context.
            // ActiveCourseDelegate uses the same call with R.color resources.
            binding.cardView.setCardBackgroundColor(ColorResolver.resolveColor(binding.root.context, item.backgroundColor))
            binding.titleText.text = item.title
        }
    }
}
