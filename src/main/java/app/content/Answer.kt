/*
 * Sealed answer type; its multiple-choice case copies id, question id, label and correctness from
 * the fragment's accessors.
 */
package app.content

sealed class Answer(id: String, questionId: String, label: String) {
    abstract val id: String
    abstract val questionId: String
    abstract val label: String

    data class MultipleChoiceAnswer(override val id: String, override val questionId: String, override val label: String, val isCorrect: Boolean) : Answer(id, questionId, label) {
        constructor(data: app.fragments.Answer.AsMultipleChoiceAnswer) : this(data.id(), data.questionId(), data.label(), data.isCorrect())

    }

}
