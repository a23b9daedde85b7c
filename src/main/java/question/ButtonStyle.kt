/*
 * Styles an answer MaterialButton from an AnswerStyle and an Outcome.Success value. applyState
 * sets the stroke, text and background tint colours and picks an icon for the correct, checked and
 * wrong styles. It then hands that icon to applyDrawable, which places it according to the outcome
 * type.
 */
package question

import android.graphics.drawable.Drawable
import com.pelsario.learnandearn.R
import com.google.android.material.button.MaterialButton
import compat.ColorResolver
import app.content.Outcome
import support.toPixelSize
import app.ui.theme.ColorStates
import app.ui.theme.setTextColorSafe

fun MaterialButton.applyDrawable(drawable: Drawable?, type: Outcome.Success) {
    // A null drawable clears every compound drawable and resets the icon gap to zero, so a reused
    // button loses the icon of its earlier style.
    if (drawable == null) {
        compoundDrawablePadding = 0

        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            null
        )

        return
    }

    when {
        // Completed and Cancelled put the icon on the right with a toPixelSize(4f) gap. Pending
        // and Failed put it below the text and keep the current gap. Any other type leaves the
        // button's drawables unchanged.
        type == Outcome.Success.Completed || type == Outcome.Success.Cancelled -> {
            compoundDrawablePadding = toPixelSize(4f, resources)

            this.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
        }

        type == Outcome.Success.Pending || type == Outcome.Success.Failed -> {
            this.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                drawable
            )
        }
    }
}

fun MaterialButton?.applyState(
    state: AnswerStyle,
    type: Outcome.Success
) {
    if (this == null) return

    setStrokeColorResource(state.backgroundColor)
    setTextColorSafe(state.textColor)

    this.backgroundTintList =
        ColorStates.createColorStateList(
            context,
            state.strokeColor,
            R.color.cloudy
        )

    val drawable = when (state) {
        AnswerStyle.CorrectStyle ->
            ColorResolver.getDrawable(
                context,
                R.drawable.ic_question_small_checkmark
            )

        AnswerStyle.CheckedStyle ->
            ColorResolver.getDrawable(
                context,
                R.drawable.ic_question_small_checkmark_core_green
            )

        AnswerStyle.WrongStyle ->
            ColorResolver.getDrawable(
                context,
                R.drawable.ic_question_small_error
            )

        else -> null
    }

    // Styles without an icon pass null here, which clears any icon left from an earlier state.
    applyDrawable(drawable, type)
}
