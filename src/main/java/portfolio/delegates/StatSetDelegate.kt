/*
 * Lays out a list item's stats in rows of three equally wide StatViews. Each bind clears the
 * container and adds one horizontal row per started group of three. It then creates a view for
 * every stat and places it in row index / 3.
 */
package portfolio.delegates

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.toPixels
import app.ui.binding2.ItemStatSetBinding
import app.ui.listitems.StatSetListItem
import stats.StatView
import kotlin.math.ceil

class StatSetDelegate : ItemViewDelegate {

    class StatSetListItemViewHolder(val binding: ItemStatSetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StatSetListItem) {
            binding.layout.removeAllViews()
            // one horizontal row for every three stats
            (1..ceil((item.stats.size / 3.0)).toInt()).forEach {
                binding.layout.addView(
                    LinearLayout(binding.root.context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            if (it != 0) {
                                // LayoutParams have no setPadding, so this call resolves to the
                                // enclosing row and adds bottom padding inside it.
                                setPadding(0, 0, 0, 16F.toPixels(binding.root.resources).toInt())
                            }
                        }
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                )
            }
            item.stats.forEachIndexed { index, stat ->
                val row = binding.layout.getChildAt(index / 3) as ViewGroup
                val statView = StatView(binding.root.context).apply {
                    // Zero width with weight 1 splits each row's width equally among its stats, so
                    // a shorter last row gives each of its views more width.
                    layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                }
                row.addView(statView)
                statView.bind(stat)
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        StatSetListItemViewHolder(
            ItemStatSetBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as StatSetListItemViewHolder
        item as StatSetListItem
        holder.bind(item)
    }
}
