/*
 * Shows a navigation row with an optional icon, two labels, and a click target on the label
 * container.
 */
package account.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems2.NavListItem
import app.support.setVisible
import app.ui.binding2.NavItemBinding

class NavDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = NavItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return NavListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as NavListItemViewHolder).bind(item as NavListItem)
    }

    class NavListItemViewHolder(val binding: NavItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NavListItem) {
            // The icon is hidden when the item has no resource id. The image is only replaced when
            // an id exists, so a hidden icon may still hold the previous drawable.
            binding.icon.setVisible(item.iconResourceId != null)
            item.iconResourceId?.let {
                binding.icon.setImageResource(it)
            }
            binding.label.text = item.label
            binding.secondLabel.text = item.label2
            // The listener is replaced per bind, so the tap reaches the current item.
            binding.labelContainer.setOnClickListener { item.onClick() }
        }
    }
}
