/*
 * Shows a single call-to-action button as a list row. createViewHolder inflates CtaItemBinding,
 * and bind sets the text, enabled state, click handling, optional vertical margins and an optional
 * container color from a ButtonListItem. bindWithPayloads takes a lighter path when the first
 * payload is a newer ButtonListItem, updating text, enabled state, click handler and margins but
 * not the background; otherwise it falls back to a full bind.
 */
package app.lists.delegates

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitem.ButtonListItem
import app.support.toPixels
import app.ui.binding2.CtaItemBinding

class ButtonDelegate : ItemViewDelegate {

    class ButtonViewHolder(val binding: CtaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ButtonListItem) {
            binding.button.text = item.buttonText
            binding.button.isEnabled = item.enabled
            binding.button.setOnClickListener {
                // Disabling the tapped view before the callback blocks repeat taps; it stays
                // disabled until a later bind sets isEnabled again.
                if (item.disableOnClick) {
                    it.isEnabled = false
                }
                item.onClick?.invoke()
            }
            // Margins are replaced only when at least one is set, and the unset one becomes 0. For
            // example, topMargin 16f with bottomMargin null gives a top of 16 converted to pixels
            // and a bottom of 0, while start and end keep their current values.
            if (item.topMargin != null || item.bottomMargin != null) {
                with(binding.button) {
                    layoutParams = FrameLayout.LayoutParams(binding.button.layoutParams).apply {
                        setMargins(
                            binding.button.marginStart,
                            (item.topMargin ?: 0f).toPixels(binding.root.resources).toInt(),
                            binding.button.marginEnd,
                            (item.bottomMargin ?: 0f).toPixels(binding.root.resources).toInt()
                        )
                        // Gravity is set on the new params each time, so the button stays centred
                        // horizontally whenever margins are applied.
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                }
            }
            // With no color resource the container keeps whatever background it already has.
            item.backgroundColorResId?.let {
                binding.container.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        it
                    )
                )
            }
        }

        fun bindWithPayloads(item: ButtonListItem, payloads: List<Any>) {
            when {
                // Only a ButtonListItem as the first payload takes the partial path; an empty list
                // or any other payload type does a full bind.
                payloads.firstOrNull() is ButtonListItem -> {
                    val newItem = payloads.first() as ButtonListItem
                    with(binding.button) {
                        // Text is assigned only when it differs, which skips a redundant update
                        // with the same string.
                        if (text != newItem.buttonText) {
                            text = newItem.buttonText
                        }
                        isEnabled = item.enabled
                        // The listener is replaced so taps call the payload item's onClick rather
                        // than the one captured at the earlier bind.
                        setOnClickListener {
                            if (item.disableOnClick) {
                                it.isEnabled = false
                            }
                            newItem.onClick?.invoke()
                        }
                    }
                    if (item.topMargin != null || item.bottomMargin != null) {
                        with(binding.button) {
                            layoutParams = FrameLayout.LayoutParams(binding.button.layoutParams).apply {
                                setMargins(
                                    binding.button.marginStart,
                                    (item.topMargin ?: 0f).toPixels(binding.root.resources).toInt(),
                                    binding.button.marginEnd,
                                    (item.bottomMargin ?: 0f).toPixels(binding.root.resources).toInt()
                                )
                                gravity = Gravity.CENTER_HORIZONTAL
                            }
                        }
                    }
                }
                else -> bind(item)
            }

        }
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        ButtonViewHolder(
            CtaItemBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        (holder as ButtonViewHolder).bind(item as ButtonListItem)

    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) =
        (holder as ButtonViewHolder).bindWithPayloads(item as ButtonListItem, payloads)
}
