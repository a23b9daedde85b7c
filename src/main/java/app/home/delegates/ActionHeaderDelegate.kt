/*
 * Renders a section header row. createViewHolder inflates the header layout once per holder. bind
 * casts the holder and the item, then fills the title, the optional action button and its click
 * handler from the SectionHeaderListItem.
 */
package app.home.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.listitem.SectionHeaderListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.support.setVisible
import app.ui.binding2.ActionHeaderBinding

class ActionHeaderDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = ActionHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return ActionHeaderListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as ActionHeaderListItemViewHolder).binding.bindContent(item as SectionHeaderListItem)
    }

    /**
     * The button label is the subtitle, and the button is hidden when the subtitle is null. The
     * listener is replaced on every bind, so a recycled row runs only the current item's onClick.
     * A null onClick makes the tap do nothing.
     */
    fun ActionHeaderBinding.bindContent(item: SectionHeaderListItem) {
        titleText.text = item.title
        actionButton.setVisible(item.subtitle != null)
        actionButton.text = item.subtitle
        actionButton.setOnClickListener { item.onClick?.invoke() }
    }

    class ActionHeaderListItemViewHolder(val binding: ActionHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
