/*
 * Binds topic cards, each built from a LogoItem, inside a RecyclerView. A full bind sets the title
 * and click target, sizes and spaces the card, and loads the logo. A payload bind takes its item
 * from the first payload and redoes only the title, click and logo, keeping the layout params from
 * the last full bind. Card width depends on the item's isSelectable flag and the screen width, and
 * the card's layout params are replaced only when they differ from the computed ones. After the
 * default detach handling, the delegate calls the holder's onRecycled hook.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.transform.ImageLoader
import app.home.listitem.LogoItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.getScreenWidth
import support.toPixelSize
import app.ui.binding2.TopicItemBinding

class TopicDelegate : ItemViewDelegate {

    /**
     * Despite its name, onRecycled runs on every detach, not only when the holder goes back to the
     * pool.
     */
    override fun onViewDetached(holder: RecyclerView.ViewHolder?) {
        super.onViewDetached(
            holder
        )
        (holder as TopicListItemViewHolder).onRecycled()
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        TopicItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ).let(::TopicListItemViewHolder)

    override fun onViewAttached(holder: RecyclerView.ViewHolder?) =
        super.onViewAttached(
            holder
        )

    /**
     * The item argument is ignored and the update is read from payloads.first(), which throws on
     * an empty list.
     */
    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) =
        (holder as TopicListItemViewHolder).bindPartial(
            item = payloads
                .first() as LogoItem
        )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        (holder as TopicListItemViewHolder).bind(
            item = item as LogoItem
        )

    class TopicListItemViewHolder(
        private val binding: TopicItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private companion object {

            fun onItemClick(
                item: LogoItem,
                v: View
            ) =
                item.onClick.invoke()
        }

        // The title and click listener are bound first, then the card's size and margins, and the
        // logo request is started last.
        fun bind(item: LogoItem) {
            bindTitle(item = item)
            applyLayoutParams(item)
            loadImage(
                item = item
            )
        }

        fun bindPartial(
            item: LogoItem
        ) {
            bindTitle(item = item)
            loadImage(
                item = item
            )
        }

        fun onRecycled() {

        }

        private fun loadImage(
            item: LogoItem
        ) {
            // A new load is started on every full and partial bind. The same logo view both scopes
            // the request and receives the image.
            ImageLoader
                .with(binding.logo)
                .load(item.logoUrl)
                .into(binding.logo)
        }

        private fun bindTitle(
            item: LogoItem
        ) {
            // The click listener is replaced each time the title is bound, so a tap always reaches
            // the current item's onClick.
            with(binding) {
                title.text = item.title
                card.setOnClickListener {
                    onItemClick(
                        item = item,
                        v = it
                    )
                }
            }
        }

        // The casts below assume binding.card's layoutParams are RecyclerView.LayoutParams; any
        // other type throws ClassCastException.
        private fun applyLayoutParams(item: LogoItem) {
            val margin = toPixelSize(
                value = 16F,
                resources = binding.root.resources
            )

            val bottomMargin = toPixelSize(
                value = 8F,
                resources = binding.root.resources
            )

            // Width is half the screen minus 40F in pixels, truncated by toInt(). For example, a
            // 1080px screen with 40F at 120px gives 540 − 120 = 420px.
            val width = (getScreenWidth(binding.root.context) / 2.0).minus(
                toPixelSize(
                    value = 40F,
                    resources = binding.root.resources
                )
            ).toInt()

            /**
             * Layout params are only replaced when the margins or width are not applied yet
             */
            if ((binding.card.layoutParams as RecyclerView.LayoutParams).bottomMargin != bottomMargin
                ||
                (binding.card.layoutParams as RecyclerView.LayoutParams).marginStart != margin
                ||
                binding.card.layoutParams.width != (if (item.isSelectable) width else RecyclerView.LayoutParams.WRAP_CONTENT)
            ) {
                // Only reached when the margins or the width for the item's isSelectable differ.
                if (item.isSelectable) {
                    // Both branches build fresh params with the same start and bottom margins;
                    // they differ only in width.
                    binding.card.layoutParams = RecyclerView.LayoutParams(
                        width,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = margin
                        // The this. prefix is required: inside apply, the local val bottomMargin
                        // shadows the LayoutParams property, and a bare name would refer to the
                        // val.
                        this.bottomMargin = bottomMargin
                    }
                } else {
                    // Non-selectable cards wrap their content in both directions instead of using
                    // the computed width.
                    binding.card.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.WRAP_CONTENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginStart = margin
                        this.bottomMargin = bottomMargin
                    }
                }
            }
        }
    }
}
