/*
 * Shows a titled toggle that reports user changes through the item's onSwitch. Full binds set the
 * title and the checked state. Payload binds take the first payload as the new item and only sync
 * the checked state and listener.
 */
package account.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems2.SwitchListItem
import app.ui.binding2.SwitchItemBinding

class SwitchDelegate : ItemViewDelegate {

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as SwitchListItemViewHolder).bind(item as SwitchListItem)
    }

    override fun bindWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) {
        (holder as SwitchListItemViewHolder).updateChecked(payloads.firstOrNull() as SwitchListItem)
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = SwitchItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return SwitchListItemViewHolder(binding)
    }

    class SwitchListItemViewHolder(private val binding: SwitchItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SwitchListItem) {
            binding.title.text = item.text
            // The listener is removed before isChecked is set; otherwise the programmatic change
            // would fire the previous item's onSwitch.
            binding.toggle.setOnCheckedChangeListener(null)
            binding.toggle.isChecked = item.isEnabled
            binding.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
                item.onSwitch(isChecked)
            }
        }

        fun updateChecked(item: SwitchListItem) {
            // The toggle is left untouched when it already matches item.isEnabled, so no
            // checked-state change happens in that case.
            if (binding.toggle.isChecked != item.isEnabled) {
                binding.toggle.setOnCheckedChangeListener(null)
                binding.toggle.isChecked = item.isEnabled
            }
            // The listener is always reinstalled so it captures the new item, whether or not the
            // state changed.
            binding.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
                item.onSwitch(isChecked)
            }
        }
    }
}
