/*
 * Binds a selectable category label in a RecyclerView list, where tapping a label reports either
 * its title or null to the item's own click callback. The view holder only carries the inflated
 * binding. Both the plain and the payload bind paths funnel into one routine that copies the title
 * and selection state onto the text view and reinstalls the click listener.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.StockCategoryItemBinding
import app.ui.listitems.StockCategoryListItem

class StockCategoryDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = StockCategoryListItemViewHolder(
        binding = StockCategoryItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
    )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        bindItemView(
            (holder as StockCategoryListItemViewHolder).binding,
            item as StockCategoryListItem
        )

    /**
     * The payload path binds from the first payload, cast to a category item, instead of from the
     * item argument.
     */
    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) = bindItemView(
        (holder as StockCategoryListItemViewHolder).binding,
        payloads.firstOrNull() as StockCategoryListItem
    )

    /**
     * A tap on an already selected label passes null, which reads as clearing the choice. A tap on
     * an unselected label passes its title, so the callback decides the new selection.
     */
    private fun onItemClick(item: StockCategoryListItem, view: View) {
        if (view.isSelected) {
            item.onClick(null)
        } else {
            item.onClick(item.title)
        }
    }

    private fun bindItemView(
        binding: StockCategoryItemBinding,
        item: StockCategoryListItem
    ) {
        // The title and selection are assigned only when they differ from what the view shows, so
        // a rebind with equal data leaves the view untouched.
        if (binding.text.text != item.title) {
            binding.text.text = item.title
        }
        if (binding.text.isSelected != item.isSelected) {
            binding.text.isSelected = item.isSelected
        }
        // The listener is replaced on every bind so that it captures the item currently shown, not
        // one from a recycled row.
        binding.text.setOnClickListener { onItemClick(item, it) }
    }

    class StockCategoryListItemViewHolder(
        val binding: StockCategoryItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
