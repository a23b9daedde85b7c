/*
 * Shows a body text capped at five lines with a read more / read less label, and the whole view
 * toggles between collapsed and expanded on click. Setting text waits for layout before deciding
 * whether the label is needed, because truncation is only known once the text has been measured.
 * lockExpanded forces the expanded state and hides the label.
 */
package com.pelsario.learnandearn.shared.ui.views

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import com.pelsario.learnandearn.R
import app.ui.binding2.ViewReadMoreTextViewBinding
import app.support.setVisible

class ReadMoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    val binding =
        ViewReadMoreTextViewBinding.inflate(LayoutInflater.from(context), this)

    private var expanded: Boolean = false

    var lockExpanded: Boolean = false
        set(value) {
            // Setting true expands at once; setting false does not collapse, so the text stays
            // expanded until the next click.
            if (value) expand()
            field = value
        }

    var text: CharSequence? = null
        set(value) {
            binding.tvReadMoreTextBody.text = value
            // Show the toggle only once layout reveals whether the text is truncated
            binding.tvReadMoreTextBody.doOnPreDraw {
                // isEllipsized needs a measured layout, which is why this check runs just before
                // the next draw rather than right after setting the text.
                binding.readMore.setVisible(!lockExpanded && binding.tvReadMoreTextBody.isEllipsized)
            }

            binding.tvReadMoreTextBody.invalidate()
            field = value
        }

    init {
        orientation = VERTICAL
        isFocusable = true
        isClickable = true
        setOnClickListener {
            // When locked, clicks are ignored and the text stays expanded.
            if (!lockExpanded) {
                if (expanded) {
                    collapse()
                } else {
                    expand()
                }
            }
        }
    }

    private fun collapse() {
        expanded = false
        binding.tvReadMoreTextBody.ellipsize = TextUtils.TruncateAt.END
        binding.tvReadMoreTextBody.maxLines = 5
        binding.tvReadMoreTextBody.invalidate()
        binding.readMore.text = resources.getString(R.string.read_more)
    }

    private fun expand() {
        expanded = true
        binding.tvReadMoreTextBody.ellipsize = TextUtils.TruncateAt.END
        // Removing the line cap leaves nothing for ellipsize to trim, so the full text shows.
        binding.tvReadMoreTextBody.maxLines = Int.MAX_VALUE
        binding.tvReadMoreTextBody.invalidate()
        binding.readMore.text = resources.getString(R.string.read_less)
    }

    companion object {

        val TextView?.isEllipsized: Boolean
            get() {
                // Returns false for a null view, no ellipsize mode, marquee, no layout yet or zero
                // lines.
                if (this == null) return false

                val ellipsize = ellipsize ?: return false
                if (TextUtils.TruncateAt.MARQUEE == ellipsize) return false

                val layout: Layout = layout ?: return false

                val linesCount = layout.lineCount

                if (linesCount <= 0) return false

                for (i in 0 until linesCount) {
                    // A five-line collapsed body whose text runs longer has a nonzero ellipsis
                    // count on its last line, so this returns true.
                    if (layout.getEllipsisCount(i) > 0) return true
                }

                return false
            }
    }
}
