/*
 * Binds a text row from a CopyListItem. The holder picks literal text or a string resource, then
 * sets wrap-content LinearLayout params with dp-converted margins and layout gravity. It also
 * applies the text gravity and text appearance. Finally, it swaps the container background only
 * when the item supplies one.
 */
package app.lists.sdk

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import app.lists.items.CopyListItem
import app.prefs.AppUtils
import app.ui.binding.LinearTextBinding
import compat.ColorResolver

class CopyListItemDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        CopyListItemViewHolder(
            LinearTextBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as CopyListItemViewHolder).bind(item as CopyListItem)
    }

    class CopyListItemViewHolder(
        val binding: LinearTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CopyListItem) {
            // Literal text takes precedence over textRes. textRes is resolved only when text is
            // null, and if both are null the view's text is set to null.
            binding.tvCopy.text =
                if (item.text == null && item.textRes != null) {
                    binding.root.context.getString(item.textRes)
                } else {
                    item.text
                }
            // Margins are converted from dp and truncated with toInt. gravity positions the text
            // view within its LinearLayout parent.
            binding.tvCopy.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                val resources = binding.root.resources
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
            // textGravity aligns the text inside the view, separately from the layout gravity set
            // above.
            binding.tvCopy.gravity = item.textGravity
            AppUtils.setTextAppearanceCompat(
                binding.tvCopy, item.textAppearance
            )
            // When backgroundRes is null, content keeps whatever background it already had,
            // including one set by an earlier bind.
            item.backgroundRes?.let { backgroundRes ->
                binding.content.background = ColorResolver.getDrawable(
                    binding.root.context,
                    backgroundRes,
                )
            }
        }
    }
}
