package question

import app.content.Answer
import app.content.Outcome
import app.ui.binding2.MultipleChoiceButtonBinding
import com.google.android.material.button.MaterialButton

/** An intro card of a lesson, one slide of the lesson's intro. */
typealias IntroSlideView = AnswerItemView

/** The answer's id, the key of its selection state. */
internal val Answer.answerId: String get() = id

/** The answer option's button. */
internal val MultipleChoiceButtonBinding.button: MaterialButton get() = answerButton

/** Styles the button for the answer's state, as [MaterialButton.applyState] does. */
internal fun applyState(button: MaterialButton?, state: AnswerStyle, type: Outcome.Success) = button.applyState(state, type)
