/*
 * Shows inbox message rows: the holder looks up its four views once when the row is inflated, and
 * bind refills them from an InboxListItem on each reuse.
 */
package app.section.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.inbox.InboxListItem
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import com.pelsario.learnandearn.R

/**
 * Delegate for InboxListItem (viewType 47): one inbox message row.
 */
class SectionDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // Passing false for attachToRoot applies the parent's layout params while leaving the
        // RecyclerView to add the view itself.
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_inbox_section, parent, false)
        return SectionViewHolder(view)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        (holder as SectionViewHolder).bind(item as InboxListItem)
    }

    class SectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val unreadDot: View = view.findViewById<View>(R.id.unreadDot)
        private val icon: ImageView = view.findViewById<ImageView>(R.id.icon)
        private val title: TextView = view.findViewById<TextView>(R.id.title)
        private val timestamp: TextView = view.findViewById<TextView>(R.id.timestamp)

        fun bind(item: InboxListItem) {
            // INVISIBLE rather than GONE keeps the dot's space, so read and unread rows stay
            // aligned.
            unreadDot.visibility = if (item.isRead) View.INVISIBLE else View.VISIBLE
            icon.visibility = if (item.imageResId != null) View.VISIBLE else View.GONE
            item.imageResId?.let { icon.setImageResource(it) }
            title.text = item.title
            timestamp.text = item.timestamp
            // Replaced on every bind, so a tap reaches the current item's callback rather than one
            // from before recycling.
            itemView.setOnClickListener { item.onClick() }
        }
    }
}
