/*
 * Binds a category section made of a header, an optional View all link, a drawable background,
 * padding and a nested categoryList with its own delegates and items. All of these come from a
 * RalviViaCategorySectionListItem. Full and payload binds both run bindItem, the payload path
 * using the newest payload in place of the adapter item.
 */
package offers.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listitems3.RalviViaCategorySectionListItem
import app.prefs.dpToPixelsInt
import app.support.setVisible
import app.ui.binding.RewardsCategorySectionBinding
import ui.list.ItemDelegate
import ui.list.ListItem
import androidx.core.content.res.ResourcesCompat as DrawableLoader

class RewardsCategorySectionDelegate : ItemDelegate {
    class RewardsCategorySectionViewHolder(private val binding: RewardsCategorySectionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item: RalviViaCategorySectionListItem) {
            with(binding) {
                // Delegates are registered before setList below, so the nested list already has
                // them when its items arrive.
                categoryList.setDelegatesToAdd(item.delegatesToAdd)
                header.text = item.header
                // The link is shown only when onViewAll is set; the listener is attached either
                // way and does nothing while onViewAll is null.
                tvViewAll.setVisible(item.onViewAll != null)
                tvViewAll.setOnClickListener { item.onViewAll?.invoke() }
                // backgroundColorResId is loaded as a drawable resource with no theme, and it
                // replaces the container background on every bind.
                container.background = DrawableLoader.getDrawable(binding.root.resources, item.backgroundColorResId, null)
                categoryList.setList(item.listItems)
                // Padding is given in dp and converted to whole pixels per side.
                container.setPadding(
                    item.paddingStart.dpToPixelsInt(binding.root.resources),
                    item.paddingTop.dpToPixelsInt(binding.root.resources),
                    item.paddingEnd.dpToPixelsInt(binding.root.resources),
                    item.paddingBottom.dpToPixelsInt(binding.root.resources),
                )
            }
        }

        fun bindItemWithPayload(
            item: RalviViaCategorySectionListItem,
            payload: RalviViaCategorySectionListItem
        ) {
            // The payload replaces item entirely; item is accepted but not read.
            bindItem(payload)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        RewardsCategorySectionViewHolder(
            RewardsCategorySectionBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as RewardsCategorySectionViewHolder).bindItem(item as RalviViaCategorySectionListItem)
    }

    /**
     * Only the last (newest) payload is read; it must exist and be a RalviViaCategorySectionListItem.
     */
    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        (holder as RewardsCategorySectionViewHolder).bindItemWithPayload(item as RalviViaCategorySectionListItem, payloads.last() as RalviViaCategorySectionListItem)
    }

}
