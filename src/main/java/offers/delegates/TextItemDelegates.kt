/*
 * Two delegates that draw plain text rows on TextHolder, which is declared here and also used by
 * the results delegates in this package. Each bind sets the text, the icon or colour, and the
 * padding again, because holders are recycled between rows of the same type.
 */
package offers.delegates

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import commonitems.InfoTextListItem
import commonitems.TextListItem
import ui.list.ItemDelegate
import ui.list.ListItem

/** Draws an InfoTextListItem (viewType 20020): its text in its colour, with its px paddings. */
class InfoTextDelegate : ItemDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = TextHolder(TextView(parent!!.context))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        val view = (holder as TextHolder).text
        val info = item as InfoTextListItem
        view.text = info.text
        // colorRes is a colour resource id. It is resolved through the view's own context.
        view.setTextColor(ContextCompat.getColor(view.context, info.colorRes))
        // A null typeface keeps the current family and changes only the style. Setting NORMAL
        // explicitly clears bold left over from a recycled row.
        view.setTypeface(null, if (info.isBold) Typeface.BOLD else Typeface.NORMAL)
        // Top padding is always 0. The other three values are pixels, not dp.
        view.setPadding(info.paddingStart, 0, info.paddingEnd, info.paddingBottom)
    }

    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) =
        bindViewHolder(holder, item, position)
}

/** Draws a TextListItem (viewType 20021): its icon before its text, with its px bottom padding. */
class TextListItemDelegate : ItemDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = TextHolder(TextView(parent!!.context))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        val view = (holder as TextHolder).text
        val row = item as TextListItem
        view.text = row.text
        // A null iconRes becomes 0, which clears the start drawable instead of keeping a recycled
        // row's icon.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(row.iconRes ?: 0, 0, 0, 0)
        // Only the bottom padding comes from the row; start, top and end are reset to 0.
        view.setPadding(0, 0, 0, row.paddingBottom)
    }

    override fun bindViewHolderWithPayloads(holder: RecyclerView.ViewHolder?, item: ListItem, payloads: List<Any>, position: Int) =
        bindViewHolder(holder, item, position)
}

/**
 * itemView and text are the same TextView; the delegates reach it through text without a lookup.
 */
internal class TextHolder(val text: TextView) : RecyclerView.ViewHolder(text)
