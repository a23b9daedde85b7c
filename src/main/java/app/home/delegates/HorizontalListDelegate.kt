/*
 * Shows a horizontally scrolling nested list as a single row of an outer RecyclerView.
 * createViewHolder inflates the row. When the outer list is a DelegatedRecyclerView, it also gives
 * the nested list that list's shared view pool, so nested rows can reuse each other's views. Full
 * binds and payload binds both end in the holder's bind. That bind submits the item's children to
 * the nested list and copies the item's four paddings onto it.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.listitem.HorizontalListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.HorizontalListBinding
import app.util.setPaddings
import com.pelsario.learnandearn.shared.ui.lists.base.DelegatedRecyclerView

class HorizontalListDelegate : ItemViewDelegate {

    override fun onViewDetached(holder: RecyclerView.ViewHolder?) =
        super.onViewDetached(
            holder
        )

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        HorizontalListBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        ).let {
            HorizontalListItemViewHolder(it)
        }.also { holder ->
            /**
             * If [parent] is a [DelegatedRecyclerView], its [RecyclerView.RecycledViewPool]
             * is shared with the nested list of the new holder.
             */
            (parent as? DelegatedRecyclerView)?.let {
                // The pool is set once at creation rather than in bind, so each holder created
                // under the same parent keeps using that parent's single pool.
                holder.recyclerView.setRecycledViewPool(it.sharedViewPool)
            }
        }

    override fun onViewAttached(holder: RecyclerView.ViewHolder?) =
        super.onViewAttached(
            holder
        )

    /**
     * The item argument is ignored and the update comes from the first payload. The payload list
     * must be non-empty and start with a HorizontalListItem, otherwise first() or the cast throws.
     */
    override fun bindWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) =
        (holder as HorizontalListItemViewHolder).bind(
            item = payloads
                .first() as HorizontalListItem
        )

    /**
     * A full bind runs the same holder bind as a payload update; only the place the item is read
     * from differs.
     */
    override fun bind(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        position: Int
    ) =
        (holder as HorizontalListItemViewHolder).bind(
            item = item as HorizontalListItem
        )

    class HorizontalListItemViewHolder(
        private val binding: HorizontalListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The nested list, exposed so the delegate can share the parent's view pool with it
         */
        val recyclerView: DelegatedRecyclerView
            get() = binding.drv

        // Children and paddings are both set on every bind, so a recycled holder never keeps the
        // paddings of a previously bound item.
        fun bind(
            item: HorizontalListItem
        ) {
            /**
             * Submit the items of the [HorizontalListItem] to the nested list
             */
            binding.drv.setItems(
                items = item.items
            )

            /**
             * Sync incoming [padding properties][HorizontalListItem.paddingStart]
             */
            with(
                binding.drv
            ) {
                // The item's start and end values are passed as left and right, and they pad the
                // nested list itself rather than the row's root view.
                setPaddings(
                    left = item.paddingStart,
                    top = item.paddingTop,
                    right = item.paddingEnd,
                    bottom = item.paddingBottom
                )
            }
        }
    }
}
