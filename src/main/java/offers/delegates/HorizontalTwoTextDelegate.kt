/*
 * Shows two text values side by side from a HorizontalTwoTextListItem, with dp padding on the
 * container. Full and payload binds both go through bindItem; the payload path only puts the
 * newest payload in place of the adapter item.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listitems3.HorizontalTwoTextListItem
import app.prefs.dpToPixelsInt
import app.ui.binding.HorizontalTwoTextBinding
import ui.list.ItemDelegate
import ui.list.ListItem

class HorizontalTwoTextDelegate : ItemDelegate {
    class HorizontalTwoTextViewHolder(private val binding: HorizontalTwoTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every shown field is overwritten on each call, so a recycled holder keeps nothing from
         * its previous item.
         */
        fun bindItem(item: HorizontalTwoTextListItem) {
            binding.leftCopy.text = item.leftCopy
            binding.rightCopy.text = item.rightCopy
            // Padding is given in dp and converted to whole pixels per side with dpToPixelsInt.
            binding.container.setPadding(
                item.paddingStart.dpToPixelsInt(binding.root.resources),
                item.paddingTop.dpToPixelsInt(binding.root.resources),
                item.paddingEnd.dpToPixelsInt(binding.root.resources),
                item.paddingBottom.dpToPixelsInt(binding.root.resources)
            )
        }

        fun bindItemWithPayload(
            item: HorizontalTwoTextListItem,
            payload: HorizontalTwoTextListItem,
        ) {
            // no need for the original item here, we simply bind the payload
            bindItem(payload)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the view itself; parent only supplies the
     * context for the root's layout params.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        HorizontalTwoTextViewHolder(
            HorizontalTwoTextBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    /**
     * The casts require that this delegate is only paired with HorizontalTwoTextViewHolder and
     * HorizontalTwoTextListItem; a mismatch throws ClassCastException.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as HorizontalTwoTextViewHolder).bindItem(item as HorizontalTwoTextListItem)
    }

    /**
     * Payloads must be non-empty with a HorizontalTwoTextListItem last, or last() throws
     * NoSuchElementException and the cast throws ClassCastException; earlier payloads are ignored.
     */
    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        (holder as HorizontalTwoTextViewHolder).bindItemWithPayload(
            item as HorizontalTwoTextListItem,
            payloads.last() as HorizontalTwoTextListItem
        )
    }
}
