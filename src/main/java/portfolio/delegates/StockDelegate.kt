/*
 * Renders a stock row that shows either a loaded logo or a coloured ticker card with the ticker
 * name, plus the name, a coloured value, an optional expand arrow and a background colour. Binding
 * casts the holder and item and then sets every view from the item. A tap tags the content view
 * with a transition name before calling the item's stock callback, and the next bind clears that
 * name again.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.transform.ImageLoader
import compat.ColorResolver
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.animateFloat
import app.ui.binding2.StockItemBinding
import app.ui.listitems.StockListItem
import app.ui.theme.setStateListAnimatorRes
import app.ui.theme.setTextColorSafe
import com.pelsario.learnandearn.R

class StockDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = StockListItemViewHolder(
        binding = StockItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        bindItemView((holder as StockListItemViewHolder).binding, item as StockListItem)

    private fun onItemClick(item: StockListItem, view: View) {
        // The transition name is set only on the tapped view and only at tap time, so just that
        // row's view carries the shared name when the callback runs.
        view.transitionName = view.resources.getString(R.string.transition_transform)
        item.onStockClick?.invoke()
    }

    private fun bindItemView(binding: StockItemBinding, item: StockListItem) {
        if (item.logoUrl != null) {
            binding.logo.visibility = View.VISIBLE
            ImageLoader.with(binding.logo)
                .load(item.logoUrl)
                .into(binding.logo)
        } else {
            // Without a logo URL the ticker card stands in for it. When both a colour and a
            // drawable are given, the drawable is applied second and becomes the card's
            // background.
            binding.logo.visibility = View.GONE
            item.iconColor?.let { iconColor ->
                binding.tickerCard.setCardBackgroundColor(
                    ColorResolver.getColor(binding.root.context, iconColor)
                )
            }
            item.iconResourceId?.let { iconId ->
                binding.tickerCard.background = ColorResolver.getDrawable(binding.root.context, iconId)
            }
            binding.tickerTitle.text = item.tickerName
        }
        binding.title.text = item.name
        binding.value.text = item.value
        binding.value.setTextColorSafe(item.label2Color)
        // This clears any transition name left from an earlier tap, because view holders are
        // recycled.
        binding.contentLayout.transitionName = null
        binding.contentLayout.setOnClickListener { onItemClick(item, it) }
        // The lift-on-touch animator is attached only when the item has a click callback, so rows
        // that cannot be tapped give no touch feedback.
        val selector = if (item.onStockClick != null) R.drawable.selector_lift_on_touch_zero
            else null
        binding.contentLayout.setStateListAnimatorRes(selector)
        // The arrow is handled only when the flag is non-null. It animates from its current
        // rotation to -90 degrees when positions are shown and to 90 when they are hidden.
        if (item.isShowingPositions != null) {
            binding.arrow.visibility = View.VISIBLE
            binding.arrow.rotation.animateFloat(
                if (item.isShowingPositions) -90f else 90f
            ) {
                binding.arrow.rotation = it
            }
        }
        // With no background colour given, the row falls back to the transparent colour resource.
        binding.contentLayout.setBackgroundColor(
            ColorResolver.getColor(
                binding.root.context,
                item.backgroundSolidColor ?: R.color.transparent
            )
        )
    }

    class StockListItemViewHolder(
        val binding: StockItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
