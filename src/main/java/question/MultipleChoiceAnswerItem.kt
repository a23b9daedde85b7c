/*
 * Pairs one answer with its display style and click callback for a row.
 */
package question

import app.content.Answer.MultipleChoiceAnswer

data class MultipleChoiceAnswerItem(
    val id: String,
    val answer: MultipleChoiceAnswer,
    val state: AnswerStyle,
    val onClick: (MultipleChoiceAnswer) -> Unit,
)
