/*
 * Turns a withdrawal callback into a click action that reads the model's withdrawal only when
 * clicked.
 */
package app.withdraw

import account.Withdrawal
import androidx.compose.runtime.State

internal class ConfirmClickAction(
    private val confirm: (Withdrawal) -> Unit,
    private val model: State<WithdrawDetailContentModel>)
    : () -> Unit {
    override fun invoke() = onConfirm()
    fun onConfirm() = confirm(model.value.withdrawal)
}
