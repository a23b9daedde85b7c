/*
 * Shows a row with two labels and two clickable areas in a RecyclerView through the
 * ItemViewDelegate contract. createViewHolder inflates the binding once per holder, and bind and
 * bindWithPayloads both end in bindRow, so full and partial rebinds set the same four views.
 */
package portfolio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.ButtonRowBinding
import app.ui.listitems.ButtonRowListItem

class ButtonRowDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = ButtonRowListItemViewHolder(ButtonRowBinding.inflate(LayoutInflater.from(parent?.context),parent,false))

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as ButtonRowListItemViewHolder
        bindRow(holder.binding, item as ButtonRowListItem)
    }

    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        holder as ButtonRowListItemViewHolder
        // Binds from payloads.firstOrNull() rather than the item argument; the cast throws if the result is
        // not a ButtonRowListItem.
        bindRow(holder.binding, payloads.firstOrNull() as ButtonRowListItem)
    }

    private fun bindRow(binding: ButtonRowBinding, item: ButtonRowListItem) = with(binding) {
        primaryLabel.text = item.leftLabel
        secondaryLabel.text = item.rightLabel
        // Listeners are replaced on every bind, so a recycled holder calls the callbacks of the
        // item it last bound rather than an earlier one.
        firstButtonRow.setOnClickListener { item.leftCta() }
        secondButtonRow.setOnClickListener { item.rightCta() }
    }


    class ButtonRowListItemViewHolder(val binding: ButtonRowBinding): RecyclerView.ViewHolder(binding.root) {

    }

}
