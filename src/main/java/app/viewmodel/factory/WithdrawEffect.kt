/*
 * The two one-off outcomes for the withdrawal screen: refresh or go back.
 */
package app.viewmodel.factory

sealed class WithdrawEffect {
    object Refresh : WithdrawEffect()
    object Back : WithdrawEffect()
}
