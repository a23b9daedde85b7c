/*
 * Binds a stock entry into a list row for the ItemViewDelegate-driven RecyclerView: title,
 * subtitle, icon and tap action. Full binds read the item argument and payload binds read the
 * first payload. Both end in bindStock, which overwrites all four views so a recycled row takes
 * the new item's values.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.StockExploreItemBinding as ExploreStockItemBinding
import app.ui.listitems.ExploreStockListItem
import com.bumptech.glide.Glide

class ExploreStockDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = ExploreStockListItemViewHolder(ExploreStockItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false))

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as ExploreStockListItemViewHolder
        bindStock(holder.binding, item as ExploreStockListItem)
    }

    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        holder as ExploreStockListItemViewHolder
        // Binds from payloads.firstOrNull() rather than the item argument; the cast throws if the result is
        // not an ExploreStockListItem.
        bindStock(holder.binding, payloads.firstOrNull() as ExploreStockListItem)
    }

    private fun bindStock(binding: ExploreStockItemBinding, item: ExploreStockListItem) = with(binding) {
        title.text = item.title
        subtitle.text = item.subtitle
        container.setOnClickListener { item.onClick() }
        // Glide is scoped to the row's root view, so the request follows that view's lifecycle.
        // Loading into stockImage replaces any request still pending from the item that was bound
        // before.
        Glide.with(binding.root).load(item.iconUrl).into(binding.stockImage)
    }

    class ExploreStockListItemViewHolder(val binding: ExploreStockItemBinding) : RecyclerView.ViewHolder(binding.root)


}
