/*
 * A vertical LinearLayout that asks for MATCH_PARENT in both directions, inflates the lesson intro
 * layout into itself and shows a card's title and hint.
 */
package question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.content.LessonIntroCard
import app.support.setVisible
import support.toPixelSize
import app.ui.binding2.LessonIntroBinding

class AnswerItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = LessonIntroBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With clipping turned off, children can draw into the padding and beyond the view's
        // bounds.
        clipChildren = false
        clipToPadding = false
        val padding = 16f.toPixelSize(resources)
        val verticalPadding = 8f.toPixelSize(resources)
        setPadding(padding, verticalPadding, padding, verticalPadding)
    }

    fun bindItem(card: LessonIntroCard) {
        binding.hintTitle.text = card.title
        // The title is hidden when it is null or blank, while the hint is set either way.
        binding.hintTitle.setVisible(!card.title.isNullOrBlank())
        binding.hintText.text = card.hint
    }

}
