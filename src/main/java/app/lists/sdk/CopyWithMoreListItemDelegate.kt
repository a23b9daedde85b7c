/*
 * Binds a row with text from a required string resource and a tappable image container that runs
 * the item's onClick. The holder gives the content container match-parent width with dp-converted
 * margins. It applies the text appearance and sets the background only when one is supplied. The
 * click listener is reattached on every bind so it always targets the current item.
 */
package app.lists.sdk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import app.lists.items.CopyWithMoreListItem
import app.prefs.AppUtils
import app.ui.binding.ConstraintItemBinding
import compat.ColorResolver

class CopyWithMoreListItemDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        CopyWithMoreListItemViewHolder(
            ConstraintItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as CopyWithMoreListItemViewHolder).bind(item as CopyWithMoreListItem)
    }

    class CopyWithMoreListItemViewHolder(
        val binding: ConstraintItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CopyWithMoreListItem) {
            // textRes is a required resource id here; unlike the copy row, there is no
            // literal-text fallback.
            binding.tvCopyWithMore.text =
                binding.root.resources.getString(item.textRes)

            // These params go on content, not on the text view. Width is match-parent and no
            // gravity is set; margins are converted from dp and truncated.
            binding.content.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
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
            }
            AppUtils.setTextAppearanceCompat(
                binding.tvCopyWithMore, item.textAppearance
            )
            // A null backgroundRes leaves the existing background untouched.
            item.backgroundRes?.let { backgroundRes ->
                binding.content.background = ColorResolver.getDrawable(
                    binding.root.context,
                    backgroundRes,
                )
            }
            // Only the image container is clickable. Replacing the listener on each bind stops a
            // recycled row from invoking the previous item's action.
            binding.imageContainer.setOnClickListener {
                item.onClick.invoke()
            }
        }
    }
}
