/*
 * Binds a list row that hosts a nested staggered list. The view holder converts the item's dp
 * paddings to pixels, and then hands the items, row count and options to the nested list. Payload
 * updates run the base handling first, and then rebind from the last payload.
 */
package offers.delegates

import ui.list.ItemDelegate
import ui.list.ListItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.VerticalStaggeredListItemBinding
import app.prefs.dpToPixelsInt
import listitems.VerticalStaggeredListItem

class VerticalStaggeredDelegate : ItemDelegate {
  class VerticalStaggeredListItemViewHolder(
    private val binding: VerticalStaggeredListItemBinding,
  ) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: VerticalStaggeredListItem) {
      val list = binding.list
      // Each padding is stored in dp and converted to pixels with the root context's resources,
      // for example 8 dp becomes 16 px at density 2.0.
      list.setPadding(
        dpToPixelsInt(
          item.paddingLeft,
          binding.root.context.resources,
        ),
        dpToPixelsInt(
          item.paddingTop,
          binding.root.context.resources,
        ),
        dpToPixelsInt(
          item.paddingRight,
          binding.root.context.resources,
        ),
        dpToPixelsInt(
          item.paddingBottom,
          binding.root.context.resources,
        ),
      )
      // An empty items list skips setItems, so the nested list keeps whatever items it already
      // holds.
      if (!item.items.isEmpty()) {
        list.setItems(item.items)
      }
      // The row count and options are applied on every bind, even when setItems was skipped.
      list.setNumRows(item.numRows)
      list.setOptions(item.options)
    }
  }

  override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
    val b =
      VerticalStaggeredListItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    return VerticalStaggeredListItemViewHolder(b)
  }

  override fun bindViewHolderWithPayloads(
    holder: RecyclerView.ViewHolder?,
    item: ListItem,
    payloads: List<Any>,
    position: Int,
  ) {
    // After the base handling runs, the last payload is bound rather than item, so the newest
    // queued update wins.
    super.bindViewHolderWithPayloads(holder, item, payloads, position)
    (holder as VerticalStaggeredListItemViewHolder)
      .bind(payloads.last() as VerticalStaggeredListItem)
  }

  override fun bindViewHolder(
    holder: RecyclerView.ViewHolder?,
    item: ListItem,
    position: Int,
  ) {
    (holder as VerticalStaggeredListItemViewHolder).bind(item as VerticalStaggeredListItem)
  }
}
