/*
 * Feedback kinds for an answer, plus a factory that maps only exact scores (100, 5 and 10) to a
 * kind and returns null for every other score.
 */
package app.content

sealed class Feedback {

    class TextFeedback(val text: CharSequence) : Feedback()
    object UnansweredFeedback : Feedback()
    object CorrectFeedback : Feedback()
    object IncorrectFeedback : Feedback()
    object NoFeedback : Feedback()

    companion object FeedbackFactory {

        fun noFeedbackFor(score: Int): Feedback? = when (score) {
            100 -> NoFeedback
            else -> null
        }

        fun feedbackFor(score: Int): Feedback? = when (score) {
            5 -> IncorrectFeedback
            10 -> CorrectFeedback
            else -> null
        }
    }
}
