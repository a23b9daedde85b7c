/*
 * A padded vertical LinearLayout that inflates the hint layout into itself and fills its parent;
 * setHint only replaces the text of hintText.
 */
package question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding2.QuestionHintBinding
import support.toPixelSize

class QuestionHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: QuestionHintBinding

    init {
        binding = QuestionHintBinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // Turning off clipping lets the children draw outside their own bounds and over the 16/8
        // padding set below.
        clipChildren = false
        clipToPadding = false

        setPadding(
            toPixelSize(16f, resources),
            toPixelSize(8f, resources),
            toPixelSize(16f, resources),
            toPixelSize(8f, resources)
        )
    }

    fun setHint(hint: String) {
        binding.hintText.text = hint
    }
}
