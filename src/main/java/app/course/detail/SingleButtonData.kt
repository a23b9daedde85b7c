/*
 * Button text plus a question-set target that may be null.
 */
package app.course.detail

data class SingleButtonData (
    val text: String,
    val navigateToQuestionSet: NavigationTarget.QuestionSetTarget?
)
