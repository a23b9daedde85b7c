/*
 * Holds a step's copy, completion flag, task type and private click callback; the second
 * constructor only reorders its arguments.
 */
package account

import app.graphql.input.RewardType

data class AccountStrengthStep(
    val copy: String,
    val isCompleted: Boolean,
    val taskType: RewardType,
    private val onClick: () -> Unit
) {
    constructor(taskType: RewardType, isCompleted: Boolean, copy: String, onPrompt: () -> Unit) :
        this(copy, isCompleted, taskType, onPrompt)

}
