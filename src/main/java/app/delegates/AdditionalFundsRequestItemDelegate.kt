/*
 * Renders one list row by inflating AdditionalFundsRequestItemBinding and setting its compose view
 * to AskForFunds with the item's title and state. The composable's click lambda calls the item's
 * onClick.
 */
package app.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.funding.AdditionalFundsRequestListItem
import app.funds.AskForFunds
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.AdditionalFundsRequestItemBinding

class AdditionalFundsRequestItemDelegate : ItemViewDelegate {
    class AdditionalFundsRequestListItemViewHolder(val binding: AdditionalFundsRequestItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun bindItem(binding: AdditionalFundsRequestItemBinding, item: AdditionalFundsRequestListItem) {
        binding.composeView.setContent {
            AskForFunds(item.title, item.state){
                item.onClick()
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves the inflated root unattached, so RecyclerView adds
        // the holder's view to its parent itself.
        val binding = AdditionalFundsRequestItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return AdditionalFundsRequestListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        // Both casts throw ClassCastException if the holder did not come from this delegate's
        // createViewHolder or the item is not an AdditionalFundsRequestListItem.
        bindItem((holder as AdditionalFundsRequestListItemViewHolder).binding, item as AdditionalFundsRequestListItem)
    }
}
