/*
 * Binds a portfolio breakdown row from the item's contentModel: a percent figure, a subtitle, a
 * stock-count label and a breakdown view. Full binds use the item argument and payload binds use
 * the first payload, and both end in bindBreakdown.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.PortfolioBreakdownItemBinding
import app.ui.listitems.PortfolioBreakdownListItem
import com.pelsario.learnandearn.R
import app.support.NumberFormatter

class PortfolioBreakdownDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = PortfolioBreakdownListItemViewHolder(PortfolioBreakdownItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false))

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as PortfolioBreakdownListItemViewHolder
        bindBreakdown(holder.binding, item as PortfolioBreakdownListItem)
    }

    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        holder as PortfolioBreakdownListItemViewHolder
        bindBreakdown(holder.binding, payloads.firstOrNull() as PortfolioBreakdownListItem)
    }


    private fun bindBreakdown(binding: PortfolioBreakdownItemBinding, item: PortfolioBreakdownListItem) = with(binding) {
        // Placeholder content shows NumberFormatter's output for 0.0 in place of the model's
        // percentChange.
        amountText.text = if (item.contentModel.isPlaceholder) NumberFormatter.format(0.0, false) else item.contentModel.percentChange
        subtitleText.text = item.contentModel.subtitle
        // A count of zero picks the generic label. Any other count, for example 3, goes into the
        // your_x_stocks format as the string "3".
        stocksText.text = if (item.contentModel.stockCount == 0) root.resources.getString(R.string.your_stocks) else root.resources.getString(R.string.your_x_stocks, item.contentModel.stockCount.toString())
        // The first argument is true for placeholders, or when percentChange equals exactly the
        // string "0%"; a value such as "0.0%" does not match.
        breakdownView.updateBreakdown(item.contentModel.isPlaceholder || item.contentModel.percentChange == "0%", item.contentModel.stockCount, item.contentModel.share)
    }

    class PortfolioBreakdownListItemViewHolder(val binding: PortfolioBreakdownItemBinding) : RecyclerView.ViewHolder(binding.root)

}
