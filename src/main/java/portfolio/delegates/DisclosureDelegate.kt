/*
 * Shows a disclosure text row with tappable web addresses; binding reads nothing from the list
 * item and works only on the text already in the inflated layout.
 */
package portfolio.delegates

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.DisclosureItemBinding
import app.ui.theme.enableLinkClicks

class DisclosureDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = DisclosureListItemViewHolder(DisclosureItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false))

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        holder as DisclosureListItemViewHolder
        bindDisclosure(holder.binding)
    }

    private fun bindDisclosure(binding: DisclosureItemBinding) = with(binding) {
        // Linkify.addLinks scans whatever text tvDisclosure holds and wraps each web URL it finds
        // in a span, and this runs again on every bind of a recycled view.
        Linkify.addLinks(tvDisclosure, Linkify.WEB_URLS)
        tvDisclosure.enableLinkClicks()
    }


    class DisclosureListItemViewHolder(val binding: DisclosureItemBinding) : RecyclerView.ViewHolder(binding.root)
}
