/*
 * Two delegates that draw search rows on a bare TextView wrapped in TextHolder. createViewHolder
 * builds the view in code, and bindViewHolder casts both the holder and the item, so a delegate
 * must only be given its own row type. The payload variant ignores payloads and repeats the full
 * bind.
 */
package offers.delegates

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import commonitems.NoResultsListItem
import commonitems.ResultsHeaderListItem
import ui.list.ItemDelegate
import ui.list.ListItem

/** Draws a NoResultsListItem (viewType 20022): its icon above its text, centred. */
class NoResultsDelegate : ItemDelegate {
    /**
     * The !! throws when parent is null. The TextView gets no layout parameters here.
     */
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = TextHolder(TextView(parent!!.context))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        val view = (holder as TextHolder).text
        val row = item as NoResultsListItem
        view.text = row.text
        view.gravity = Gravity.CENTER
        // The icon goes in the top slot of the relative drawables, so it sits above the text; 0
        // leaves the other slots empty.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, row.icon, 0, 0)
    }

    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) =
        bindViewHolder(holder, item, position)
}

/** Draws a ResultsHeaderListItem (viewType 20023): its icon before its text, below its px top margin. */
class ResultsHeaderDelegate : ItemDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = TextHolder(TextView(parent!!.context))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        val view = (holder as TextHolder).text
        val row = item as ResultsHeaderListItem
        view.text = row.text
        // The icon goes in the start slot, so it comes before the text in reading direction.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(row.icon, 0, 0, 0)
        // New layout params are made on every bind, so a recycled view never keeps an earlier
        // row's margin. topMargin is used as given, in pixels.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply { topMargin = row.topMargin }
        // Setting null when showBorder is false clears a border left on a recycled view. The
        // stroke is 1 pixel wide.
        view.background = if (row.showBorder) GradientDrawable().apply { setStroke(1, Color.LTGRAY) } else null
    }

    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) =
        bindViewHolder(holder, item, position)
}
