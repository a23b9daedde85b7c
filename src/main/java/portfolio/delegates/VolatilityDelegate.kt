/*
 * Draws a volatility bar by placing a ConstraintLayout guide at the fraction volatility /
 * maxVolatility of the parent. The delegate inflates the binding, and the holder's bind works out
 * the fraction and writes the changed layout params back to the bar view.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.VolatilityBinding
import app.ui.listitems.VolatilityListItem

class VolatilityDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = VolatilityListItemViewHolder(
        binding = VolatilityBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        (holder as VolatilityListItemViewHolder).bind(item as VolatilityListItem)

    class VolatilityListItemViewHolder(
        val binding: VolatilityBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VolatilityListItem) {
            // Converting to Float before dividing keeps the fraction. For example, volatility 3
            // with maximum 10 gives a guide percent of 0.3. When the params are not
            // ConstraintLayout params, the safe cast yields null and nothing changes.
            val params = (binding.bar.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                guidePercent = item.volatility.toFloat() / item.maxVolatility
            }
            // The params are set back on the view so that the changed guide percent takes effect
            // in layout.
            if (params != null) {
                binding.bar.layoutParams = params
            }
        }
    }
}
