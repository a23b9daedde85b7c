/*
 * Shows a button whose single text view holds two styled lines, a title and a subtitle, and runs
 * the item's callback on tap. The delegate inflates the binding and casts the holder and item. The
 * holder's bind rebuilds the styled text and the click listener each time, so a recycled holder
 * never keeps an earlier item's text or callback.
 */
package portfolio.delegates

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.ui.binding2.TwoLineButtonBinding
import app.ui.listitems.TwoLineButtonListItem
import com.pelsario.learnandearn.R

class TwoLineButtonDelegate : ItemViewDelegate {

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder = TwoLineButtonViewHolder(
        binding = TwoLineButtonBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    )

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) =
        (holder as TwoLineButtonViewHolder).bind(item as TwoLineButtonListItem)

    class TwoLineButtonViewHolder(
        val binding: TwoLineButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(item: TwoLineButtonListItem, view: View) {
            item.onClick()
        }

        fun bind(item: TwoLineButtonListItem) {
            binding.text.text = buildText(item)
            binding.text.setOnClickListener { onItemClick(item, it) }
        }

        // The result is title, newline, then subtitle, each with its own text appearance. For the
        // title "Buy" and subtitle "Now" the text is "Buy\nNow", with spans over 0–3, 3–4 and 4–7.
        private fun buildText(item: TwoLineButtonListItem): SpannableStringBuilder {
            val builder = SpannableStringBuilder()

            val first = SpannableString(item.title)
            first.setSpan(
                TextAppearanceSpan(binding.root.context, R.style.Title_White),
                0, first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(first)

            // The lone newline gets the Eyebrow style of its own, separate from both lines, so the
            // break is not drawn in the title or subtitle style.
            val newLine = SpannableString("\n")
            newLine.setSpan(
                TextAppearanceSpan(binding.root.context, R.style.Eyebrow),
                0, newLine.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(newLine)

            val second = SpannableString(item.subtitle)
            second.setSpan(
                TextAppearanceSpan(binding.root.context, R.style.RobotoExplainer),
                0, second.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(second)

            return builder
        }
    }
}
