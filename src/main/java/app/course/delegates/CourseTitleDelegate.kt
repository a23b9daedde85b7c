/*
 * Binds a course header row in a RecyclerView list: the delegate inflates CourseTitleItemBinding,
 * and its view holder fills in the title, the reward amount and a clickable author line.
 * createViewHolder must run before bind, because bind casts the holder it is given to
 * CourseTitleListItemViewHolder. Each author name becomes a CourseAuthorSpan that passes its
 * Author to the item's onAuthorClick callback.
 */
package app.course.delegates

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.content.Author
import app.graphql.input.Currency2
import app.itemlist.ItemViewDelegate
import app.itemlist.ListItem
import app.listitems.CourseTitleListItem
import app.support.setTextAppearanceCompat
import app.support.setVisible
import app.ui.binding2.CourseTitleItemBinding
import com.pelsario.learnandearn.R

class CourseTitleDelegate : ItemViewDelegate {
    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val binding = CourseTitleItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return CourseTitleListItemViewHolder(binding)
    }

    override fun bind(holder: RecyclerView.ViewHolder?, item: ListItem, position: Int) {
        // Both casts are unchecked, so a holder or item of another type throws ClassCastException.
        val vh = holder as CourseTitleListItemViewHolder
        val cti = item as CourseTitleListItem
        vh.bind(cti)
    }

    class CourseTitleListItemViewHolder(private val binding: CourseTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CourseTitleListItem) {
            binding.courseTitle.text = item.title
            // Only the PL currency gets the emoji prefix. For example, value "50" shows as
            // vcEmoji, a space, then "50"; any other currency shows just "50".
            binding.tvCourseAmount.text = if (item.rewardType == Currency2.PL) "${item.vcEmoji} ${item.value}" else item.value
            binding.tvCourseAmount.setTextAppearanceCompat(
                when (item.rewardType) {
                    Currency2.PL -> R.style.Title
                    else -> R.style.Title_Green
                }
            )

            bindAuthors(binding.authors, item.authors, item.onAuthorClick)
        }

        /**
         * Builds a line such as "By A and B and C" for authors [A, B, C]. "By " is plain text,
         * each " and " gets the TextLink appearance, and each name carries its own click span. If
         * view is null, nothing happens.
         */
        private fun bindAuthors(view: TextView?, authors: List<Author>, onAuthorClick: (Author) -> Unit) {
            view?.apply {
                // An empty list hides the view and returns before the text is replaced, so a
                // recycled view keeps its old text while hidden.
                if (authors.isEmpty()) {
                    setVisible(false)
                    return
                }
                val builder = SpannableStringBuilder()
                authors.forEachIndexed { index, it ->
                    if (index == 0) {
                        builder.append(SpannableString("By "))
                    } else {
                        builder.append(SpannableString(" and ").apply {
                            setSpan(TextAppearanceSpan(context, R.style.TextLink), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        })
                    }
                    builder.append(SpannableString(it.name).apply {
                        setSpan(
                            CourseAuthorSpan(
                            onAuthorClick,
                            it
                        ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    })
                }
                text = builder
                // Without LinkMovementMethod, touches never reach the ClickableSpans and author
                // names would not respond to clicks.
                movementMethod = LinkMovementMethod.getInstance()
                // This is needed because a recycled holder may have been hidden earlier by an
                // empty author list.
                setVisible(true)
            }
        }

        private class CourseAuthorSpan(
            private val onAuthorClick: (Author) -> Unit,
            private val author: Author
        ) : ClickableSpan() {
            override fun onClick(widget: View) {
                onAuthorClick.invoke(author)
            }

            /**
             * Draws names in the paint's link colour with no underline, replacing ClickableSpan's
             * default underlined look.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }
    }
}
