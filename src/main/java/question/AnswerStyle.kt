/*
 * Gives each answer state its colour resources for background, text and stroke. The states are
 * singleton cases of a sealed class, so a when over them must cover all five.
 */
package question

import androidx.annotation.ColorRes
import com.pelsario.learnandearn.R

sealed class AnswerStyle(
    @ColorRes val backgroundColor: Int,
    @ColorRes val textColor: Int,
    @ColorRes val strokeColor: Int
) {

    object DefaultStyle :
        AnswerStyle(
            R.color.white,
            R.color.midnight,
            R.color.white,
        )

    object SelectedStyle :
        AnswerStyle(
            R.color.purple,
            R.color.white,
            R.color.purple
        )

    object CorrectStyle :
        AnswerStyle(
            R.color.core_green,
            R.color.white,
            R.color.core_green
        )

    object WrongStyle :
        AnswerStyle(
            R.color.alert_red,
            R.color.white,
            R.color.alert_red
        )

    /**
     * Shares CorrectStyle's background but keeps dark text and a white stroke, so it looks
     * different from an answer that was correctly chosen.
     */
    object CheckedStyle :
        AnswerStyle(
            R.color.core_green,
            R.color.midnight,
            R.color.white
        )

}
