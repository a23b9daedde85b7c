/*
 * Binds a RecyclerView row that shows a read-more text view filled from a ReadMoreTextListItem.
 * createViewHolder inflates the binding without attaching it to the parent, so RecyclerView can
 * add the row itself. bind casts both arguments and passes the item to the holder, which sets
 * vertical padding, the expand lock and the text on every bind.
 */
package app.lists.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitem.ReadMoreTextListItem
import app.ui.binding2.ReadMoreTextBinding
import app.ui.theme.setPaddingValues

class ReadMoreTextDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        ReadMoreTextViewHolder(
            ReadMoreTextBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    /**
     * Both casts throw ClassCastException for any other holder or item type, so this delegate must
     * only be paired with ReadMoreTextListItem rows.
     */
    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as ReadMoreTextViewHolder).bind(item as ReadMoreTextListItem)
    }

    class ReadMoreTextViewHolder(
        private val binding: ReadMoreTextBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReadMoreTextListItem) {
            binding.viewReadMore.setPaddingValues(
                bottom = item.paddingBottom,
                top = item.paddingTop,
            )
            binding.viewReadMore.lockExpanded = item.lockExpanded
            binding.viewReadMore.text = item.text
        }
    }
}
