/*
 * Withdrawal screen data whose defaults give no withdrawal and zero-dollar balance strings.
 */
package app.viewmodel.factory

data class WithdrawFundsContentModel (
    val canWithdraw : Boolean = false,
    val totalBalance : String = "$0.00",
    val availableBalance : String = "$0.00"
)
