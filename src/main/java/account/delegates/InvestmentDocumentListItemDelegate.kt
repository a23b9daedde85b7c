/*
 * Shows a document row whose header text comes from the item. Tapping the row opens a popup menu
 * anchored at its end edge. The menu maps its open action to onClick(true) and its share action to
 * onClick(false), so the item decides what the boolean means.
 */
package account.delegates

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems2.InvestmentDocumentListItem
import app.ui.binding2.ItemInvestmentDocumentBinding
import app.ui.theme.setStateListAnimatorRes
import com.pelsario.learnandearn.R

class InvestmentDocumentListItemDelegate : ItemViewDelegate {

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as InvestmentDocumentListItemViewHolder).bind(item as InvestmentDocumentListItem)
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return InvestmentDocumentListItemViewHolder(ItemInvestmentDocumentBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
    }

    class InvestmentDocumentListItemViewHolder(val binding: ItemInvestmentDocumentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InvestmentDocumentListItem) {
            binding.tvHeader.text = item.copy
            binding.container.setOnClickListener {
                // A new menu is built on each tap, so no menu state carries over between taps or
                // recycled items.
                val popupMenu = PopupMenu(binding.root.context, binding.container, Gravity.END)
                popupMenu.menuInflater.inflate(R.menu.documents_pop_up_menu, popupMenu.menu)

                popupMenu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.action_open -> {
                            item.onClick(true)
                        }
                        R.id.action_share -> {
                            item.onClick(false)
                        }
                    }
                    // Returns true for every menu id, including ids matching neither action, which
                    // marks the click as handled.
                    true
                }
                popupMenu.show()
            }
            // The lift-on-touch animator is applied on every bind, whatever the item.
            binding.container.setStateListAnimatorRes(R.drawable.selector_lift_on_touch_zero)
        }
    }
}
