/*
 * The two user choices for a withdrawal prompt: dismiss or confirm.
 */
package app.viewmodel.factory

sealed class WithdrawAction {
    object Dismiss : WithdrawAction()
    object Confirm : WithdrawAction()
}
