/*
 * Binds a plain bar view whose height, margins, gravity and background drawable come from a
 * BarListItem. On each bind the holder builds new LinearLayout params: width is wrap-content, and
 * height is item.height unconverted. Each margin is converted with AppUtils.dpToPixels and
 * truncated with toInt. The background is then resolved through ColorResolver from the item's
 * resource.
 */
package app.lists.sdk

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import app.lists.items.BarListItem
import app.prefs.AppUtils
import app.ui.binding.ViewRootBinding
import compat.ColorResolver

class BarListItemDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        BarListItemViewHolder(
            ViewRootBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as BarListItemViewHolder).bind(item as BarListItem)
    }

    class BarListItemViewHolder(
        val binding: ViewRootBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BarListItem) {
            // New params replace the old ones on every bind, so margins and gravity from a
            // previous item never linger.
            binding.bar.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, item.height
            ).apply {
                val resources = binding.root.resources
                // toInt drops any fraction, so a converted value of 10.7 becomes a 10 px margin.
                leftMargin = AppUtils.dpToPixels(
                    item.leftMargin, resources
                ).toInt()
                topMargin = AppUtils.dpToPixels(
                    item.topMargin, resources
                ).toInt()
                rightMargin = AppUtils.dpToPixels(
                    item.rightMargin, resources
                ).toInt()
                bottomMargin = AppUtils.dpToPixels(
                    item.bottomMargin, resources
                ).toInt()
                gravity = item.gravity
            }
            // The background is replaced on every bind, because backgroundRes here is not
            // optional.
            binding.bar.background = ColorResolver.getDrawable(
                binding.root.context,
                item.backgroundRes,
            )
        }
    }
}
