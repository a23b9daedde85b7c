/*
 * Tracks one display style per answer id and turns the answers and their styles into items for
 * display. handleSelection, reached through each item's onClick, keeps at most one answer selected
 * and reports the chosen answer or null to onReadyToCheck. refreshStates then turns the selection
 * into right or wrong styles. Both methods push a freshly built list through bind.
 */
package question

import app.content.Answer.MultipleChoiceAnswer
import question.AnswerStyle.CheckedStyle
import question.AnswerStyle.CorrectStyle
import question.AnswerStyle.DefaultStyle
import question.AnswerStyle.SelectedStyle
import question.AnswerStyle.WrongStyle

class AnswerStateManager(
    private val answers: List<MultipleChoiceAnswer>,
    private val onReadyToCheck: (MultipleChoiceAnswer?) -> Unit,
    private val bind: (List<MultipleChoiceAnswerItem>) -> Unit
) {
    /**
     * Every answer starts in DefaultStyle; answers that share an id share one entry.
     */
    private val stateMap: MutableMap<String, AnswerStyle> =
        answers.associate { it.answerId to DefaultStyle }.toMutableMap()

    /**
     * Kept as a single instance so every built item carries the same callback reference, and
     * rebuilt items with an unchanged style stay equal under data-class equality.
     */
    private val clickHandler: (MultipleChoiceAnswer) -> Unit = { answer ->
        handleSelection(answer)
    }

    // Reveals which answers are right or wrong once the selection is checked
    fun refreshStates() {
        answers.forEach { answer ->
            val currentState = stateMap[answer.answerId] ?: return@forEach
            val isSelected = currentState == SelectedStyle
            val isCorrectStyle = isSelected && answer.isCorrect

            val isWrongStyle = isSelected && !answer.isCorrect

            val normal = answer.isCorrect
            // A selected correct answer becomes CorrectStyle and a selected wrong one WrongStyle.
            // An unselected correct answer becomes CheckedStyle, so the right answer is still
            // shown, and other answers keep their style.
            stateMap[answer.answerId] = when {
                isCorrectStyle -> CorrectStyle
                isWrongStyle -> WrongStyle
                normal -> CheckedStyle
                else -> currentState
            }
        }
        bind(buildItems())
    }

    fun handleSelection(answer: MultipleChoiceAnswer) {
        var selectedId: String? = null
        stateMap.forEach { (key, value) ->
            val newState = when {
                // Tapping the current selection clears it; tapping an answer that already shows a
                // revealed style leaves it unchanged.
                key == answer.answerId -> {
                    when (value) {
                        DefaultStyle -> SelectedStyle.also { selectedId = key }
                        SelectedStyle -> DefaultStyle
                        CorrectStyle, WrongStyle, CheckedStyle -> value
                    }
                }
                // Any other selected answer is cleared, so at most one stays selected: with A
                // selected, tapping B leaves only B selected.
                value == SelectedStyle -> DefaultStyle
                else -> value
            }
            stateMap[key] = newState

            if (newState == SelectedStyle) selectedId = key
        }

        bind(buildItems())

        // Called after bind. A tap that clears the selection, or an id missing from the map,
        // reports null.
        selectedId?.let { id ->
            onReadyToCheck(answers.firstOrNull { it.answerId == id })
        } ?: onReadyToCheck(null)
    }

    /**
     * Follows the order of the answers list, not the map's order.
     */
    fun buildItems(): List<MultipleChoiceAnswerItem> = answers.mapNotNull { answer ->
        stateMap[answer.answerId]?.let { style ->
            MultipleChoiceAnswerItem(
                id = answer.answerId,
                answer = answer,
                state = style,
                onClick = clickHandler
            )
        }
    }
}
