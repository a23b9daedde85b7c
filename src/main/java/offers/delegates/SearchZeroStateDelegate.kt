/*
 * Supplies a static row to a delegate-driven list: SearchZeroStateBinding is inflated once per
 * holder, and binding an item only performs the casts.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listitems3.SearchZeroStateListItem
import app.ui.binding.SearchZeroStateBinding
import ui.list.ItemDelegate
import ui.list.ListItem

class SearchZeroStateDelegate : ItemDelegate {
    /**
     * binding is not kept as a property because no view is updated after inflation.
     */
    class SearchZeroStateViewHolder(binding: SearchZeroStateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(item: SearchZeroStateListItem) {
            // The layout is static; nothing to bind.
        }
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        SearchZeroStateViewHolder(
            SearchZeroStateBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    /**
     * The casts still throw ClassCastException if the holder or item is of another type, even
     * though nothing is bound.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as SearchZeroStateViewHolder).bindItem(item as SearchZeroStateListItem)
    }
}
