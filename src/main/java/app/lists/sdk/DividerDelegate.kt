/*
 * Draws a DividerListItem as a bare View that has no layout until bind gives it full width, the
 * item's height and its color.
 */
package app.lists.sdk

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import commonitems.DividerListItem
import ui.list.ItemDelegate
import ui.list.ListItem

/**
 * Delegate for DividerListItem: a plain view filled with the item's color.
 */
class DividerDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        DividerViewHolder(View(parent?.context))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as DividerViewHolder).bind(item as DividerListItem)
    }

    class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: DividerListItem) {
            // Set on every bind because the View starts without layout params, and a recycled row
            // may still have another item's height.
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                item.height,
            )
            itemView.setBackgroundColor(item.color)
        }
    }
}
