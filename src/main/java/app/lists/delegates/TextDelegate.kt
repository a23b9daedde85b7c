/*
 * Binds a text row from a TextListItem, with optional styled text, an end drawable and a click
 * action. The holder reapplies every visual property on each bind so that nothing carries over
 * from a recycled row. Horizontal padding is a fixed 16 converted to pixels, while vertical
 * padding comes from the item. When a spannable is present, clicks go through makeTextClickable;
 * otherwise the whole text view gets one click listener.
 */
package app.lists.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitem.TextListItem
import app.support.makeTextClickable
import app.support.toPixels
import app.ui.binding2.TextItemBinding

class TextDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        TextViewHolder(
            TextItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as TextViewHolder).bind(item as TextListItem)
    }

    class TextViewHolder(
        private val binding: TextItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is computed once per holder from the root's resources, and toInt truncates any
         * fractional pixel. It is used only for left and right padding.
         */
        private val paddingPx =
            16f.toPixels(binding.root.resources).toInt()

        /**
         * Calls the item's onClick if it is set and does nothing when it is null. The view
         * argument is not read.
         */
        private fun invokeClickCallback(
            item: TextListItem,
            view: View?
        ) {
            item.onClick?.invoke()
        }

        fun bind(item: TextListItem) {
            binding.tvTextItem.run {
                id = ViewCompat.generateViewId()
                TextViewCompat.setTextAppearance(this, item.style.textAppearance)
                // The spannable wins when it is non-null; plain text is used only when spannable
                // is null.
                text = item.spannable
                    ?: item.text
                // With no drawable, all four compound drawables are set to 0. This clears an end
                // icon left by an earlier bind of the same recycled view.
                item.drawableEnd
                    ?.let { drawable ->
                        setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            drawable,
                            0,
                        )
                    }
                    ?: run {
                        setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0,
                        )
                    }
                gravity = item.gravity
                // The gap between the text and the end drawable is 4 converted to pixels and
                // truncated.
                compoundDrawablePadding = 4f
                    .toPixels(binding.root.resources)
                    .toInt()
                // The item's top and bottom values are passed to setPadding as they are, which
                // takes pixels.
                setPadding(
                    paddingPx,
                    item.paddingTop,
                    paddingPx,
                    item.paddingBottom,
                )
                // makeTextClickable receives item.text and onClick, not the spannable.
                if (item.spannable != null) {
                    makeTextClickable(
                        item.text,
                        item.onClick
                    )
                } else {
                    setOnClickListener { view ->
                        invokeClickCallback(item, view)
                    }
                }
            }
        }
    }
}
