package app.lists.sdk

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.list.ItemDelegate
import ui.list.ListItem

/**
 * Registered for viewType 20005, which no list item reports; it draws an empty row.
 */
class ShowMoreDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(View(parent?.context)) {}

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {}
}
