/*
 * Renders a single call-to-action button row in a RecyclerView list: createViewHolder inflates
 * ButtonFrameBinding, and bindViewHolder or bindViewHolderWithPayloads cast the holder and
 * ListItem and pass them to ButtonViewHolder. A full bind takes everything from one
 * ButtonListItem: text, enabled state, click handling, optional vertical margins, an
 * enabled/disabled tint and an optional container background. The payload path reapplies most of
 * that but leaves the container background alone. It falls back to the full bind when there is no
 * usable payload.
 */
package offers.delegates

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import app.listitems3.ButtonListItem
import app.telletix.DefaultColors
import app.prefs.dpToPixels
import app.ui.binding.ButtonFrameBinding
import compat.ColorResolver
import ui.list.ItemDelegate
import ui.list.ListItem
import androidx.core.content.res.ResourcesCompat as DrawableLoader

class ButtonDelegate : ItemDelegate {
    /**
     * binding is a public val, so code holding the holder can reach bCta and contentContainer
     * directly.
     */
    class ButtonViewHolder(val binding: ButtonFrameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: ButtonListItem) {
            with(binding) {
                bCta.text = item.buttonText
                // Enabled state is reset from item on every bind, which also re-enables a button
                // that an earlier click disabled.
                bCta.isEnabled = item.isEnabled
                bCta.setOnClickListener {
                    // The button is disabled before the callback runs, so further taps are ignored
                    // until the next bind; with a null onClick the tap can still disable it.
                    if (item.isDisableOnClick) it.isEnabled = false
                    item.onClick?.invoke()
                }

                // When both margins are null the layout params are not touched. When only one is
                // set, the other side gets dpToPixels(0f). For example, topMargin 12f with
                // bottomMargin null gives dpToPixels(12f).toInt() on top and
                // dpToPixels(0f).toInt() on the bottom.
                if (item.topMargin != null || item.bottomMargin != null) {
                    // The new params are built from the current ones, and start and end margins
                    // are read back from the view so that only top and bottom change.
                    val lp = FrameLayout.LayoutParams(bCta.layoutParams).apply {
                        setMargins(
                            bCta.marginStart,
                            dpToPixels((item.topMargin ?: 0f), root.resources).toInt(),
                            bCta.marginEnd,
                            dpToPixels((item.bottomMargin ?: 0f), root.resources).toInt()
                        )
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    bCta.layoutParams = lp
                }
                // The tint is replaced only when a primary color is given; otherwise the existing
                // backgroundTintList stays.
                item.primaryColorResourceId?.let { primaryColorResourceId ->
                    root.context?.let { context ->
                        val states = arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(-android.R.attr.state_enabled)
                        )
                        // Colors pair with states by index and the first matching state wins. An
                        // enabled button gets the primary color. A disabled one gets the secondary
                        // color, or DefaultColors.defaultColor when secondaryColorResourceId is
                        // null.
                        val colors = intArrayOf(
                            ColorResolver.resolve(context, primaryColorResourceId),
                            ColorResolver.resolve(context, item.secondaryColorResourceId ?: DefaultColors.defaultColor)
                        )

                        bCta.backgroundTintList = ColorStateList(states, colors)
                    }
                }
                // backgroundColor is used as a drawable resource ID and loaded with no theme; when
                // it is null, contentContainer keeps its current background.
                item.backgroundColor?.let {
                    contentContainer.background = DrawableLoader.getDrawable(binding.root.resources, it, null)
                }
            }
        }

        fun bindItemWithPayloads(
            item: ButtonListItem,
            payloads: List<Any>,
        ) {
            // Only the last payload is used, and only if it is a ButtonListItem; otherwise this
            // falls back to a full bind. Text, click callback and primary color come from the
            // payload; enabled state, margins, disable-on-click and secondary color come from
            // item.
            if (payloads.isNotEmpty() && payloads.last() is ButtonListItem) {
                val payload = payloads.last() as ButtonListItem

                // Text is written only when it differs, so an unchanged payload causes no setText
                // call.
                if (binding.bCta.text != payload.buttonText) {
                    binding.bCta.text = payload.buttonText
                }
                binding.bCta.isEnabled = item.isEnabled
                // The listener is rebuilt so that it captures the payload's onClick.
                binding.bCta.setOnClickListener {
                    if (item.isDisableOnClick) it.isEnabled = false
                    payload.onClick?.invoke()
                }
                if (item.topMargin != null || item.bottomMargin != null) {
                    val lp = FrameLayout.LayoutParams(binding.bCta.layoutParams).apply {
                        setMargins(
                            binding.bCta.marginStart,
                            dpToPixels((item.topMargin ?: 0f), binding.root.resources).toInt(),
                            binding.bCta.marginEnd,
                            dpToPixels((item.bottomMargin ?: 0f), binding.root.resources).toInt()
                        )
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    binding.bCta.layoutParams = lp
                }
                // The tint uses the same two-state table as bindItem and is left unchanged when
                // the payload has no primary color.
                payload.primaryColorResourceId?.let { primaryColorResourceId ->
                    binding.root.context?.let { context ->
                        val states = arrayOf(
                            intArrayOf(android.R.attr.state_enabled),
                            intArrayOf(-android.R.attr.state_enabled)
                        )
                        val colors = intArrayOf(
                            ColorResolver.resolve(context, primaryColorResourceId),
                            ColorResolver.resolve(context, item.secondaryColorResourceId ?: DefaultColors.defaultColor)
                        )

                        binding.bCta.backgroundTintList = ColorStateList(states, colors)
                    }
                }
            } else {
                bindItem(item)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; parent is still
     * passed so the root's layout params are resolved against it.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        ButtonViewHolder(
            ButtonFrameBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    /**
     * The casts throw ClassCastException unless this delegate only receives ButtonViewHolder and
     * ButtonListItem pairs.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as ButtonViewHolder).bindItem(item as ButtonListItem)
    }

    /**
     * Payload selection is left to bindItemWithPayloads, which does a full bind when the list is
     * empty.
     */
    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int,
    ) {
        (holder as ButtonViewHolder).bindItemWithPayloads(item as ButtonListItem, payloads)
    }
}
