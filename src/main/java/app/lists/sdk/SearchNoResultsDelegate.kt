/*
 * Binds the search "no results" row by setting the label's text when the item has one and applying
 * the item's tint as a text appearance. A null text leaves the label's current text, either from
 * the layout or from a previous bind.
 */
package app.lists.sdk

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem
import app.lists.items.SearchNoResultsListItem
import app.ui.binding.SearchNoResultsBinding

class SearchNoResultsDelegate : ItemDelegate {


    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        SearchNoResultsViewHolder(
            SearchNoResultsBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false,
            )
        )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as SearchNoResultsViewHolder).bind(item as SearchNoResultsListItem)
    }

    class SearchNoResultsViewHolder(
        val binding: SearchNoResultsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchNoResultsListItem) {
            item.text?.let { binding.label.text = it }
            // item.tint is passed as a text appearance style resource, not as a color.
            TextViewCompat.setTextAppearance(binding.label, item.tint)
        }
    }
}
