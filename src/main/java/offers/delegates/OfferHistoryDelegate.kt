/*
 * Shows offer history entries as RecyclerView rows. The delegate inflates a SelectionHelper
 * binding for each row, and the holder writes the formatted date, the title and the amount into
 * it. Payload binds take the last payload and run the same full bind as a normal bind.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import app.listitems3.RalviViaOfferHistoryListItem
import app.prefs.OfferFormatter
import app.ui.binding.SelectionHelper

class OfferHistoryDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = SelectionHelper.inflate(
            LayoutInflater.from(parent?.context), parent, false)
        return OfferHistoryViewHolder(binding)
    }

    /**
     * The holder must come from createViewHolder and the item must be a
     * RalviViaOfferHistoryListItem, or the cast throws.
     */
    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        position: Int
    ) {
        (holder as OfferHistoryViewHolder).bindOffer(item as RalviViaOfferHistoryListItem)
    }

    /**
     * Only the newest payload is used; an empty list makes last() throw.
     */
    override fun bindViewHolderWithPayloads(
        holder: RecyclerView.ViewHolder?,
        item: ListItem,
        payloads: List<Any>,
        position: Int
    ) {
        (holder as OfferHistoryViewHolder).bindOfferWithPayload(
            item as RalviViaOfferHistoryListItem,
            payloads.last() as RalviViaOfferHistoryListItem
        )
    }

    class OfferHistoryViewHolder(
        val binding: SelectionHelper
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bindOffer(item: RalviViaOfferHistoryListItem) {
            val offerHistoryItem = item.offerHistoryItem
            binding.dateText.text = OfferFormatter.formatDate(offerHistoryItem.date)
            binding.descriptionText.text = offerHistoryItem.title
            // An amount of exactly 0.00 shows empty text instead of a formatted zero, so 0.0 gives
            // "" and 12.5 gives formatAmount(12.5).
            binding.amountText.text =
                if (offerHistoryItem.amount == 0.00) "" else OfferFormatter.formatAmount(offerHistoryItem.amount)
        }

        fun bindOfferWithPayload(
            item: RalviViaOfferHistoryListItem,
            payload: RalviViaOfferHistoryListItem
        ) {
            // The item argument is ignored and the row is rebuilt from the payload.
            bindOffer(payload)
        }
    }
}
