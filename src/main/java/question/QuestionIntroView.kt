/*
 * Shows a question's intro in a padded vertical LinearLayout, as an optional title above body text
 * inside a scroll view. A window-insets listener on the root keeps the scroll view's bottom clear
 * of the system bars. Each time insets are dispatched, it turns the bars' bottom inset into a
 * bottom margin.
 */
package question

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.binding2.QuestionIntroBinding
import app.support.setVisible
import support.toPixelSize

class QuestionIntroView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: QuestionIntroBinding

    init {
        binding = QuestionIntroBinding.inflate(LayoutInflater.from(context), this)

        orientation = VERTICAL

        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        clipChildren = false
        clipToPadding = false

        setPadding(
            toPixelSize(16f, resources),
            toPixelSize(8f, resources),
            toPixelSize(16f, resources),
            toPixelSize(8f, resources)
        )

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            applyBottomInset(insets)
        }
    }

    fun setTexts(title: String?, body: String) {
        binding.introTitle.text = title
        // The title view is shown only when the title has non-blank text, so null or whitespace
        // hides it; the body is always written.
        binding.introTitle.setVisible(title.isNullOrBlank().not())
        binding.introText.text = body
    }

    /** Add bottom margin to the scroll view based on the system bars' bottom inset */
    private fun applyBottomInset(insets: WindowInsetsCompat): WindowInsetsCompat {
        val scrollView = binding.nsvQuestionIntro
        // The cast requires the scroll view's parent to be a LinearLayout; any other parent type
        // makes it throw ClassCastException.
        val params = scrollView.layoutParams as LayoutParams

        params.bottomMargin =
            insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

        scrollView.layoutParams = params
        return insets
    }
}
