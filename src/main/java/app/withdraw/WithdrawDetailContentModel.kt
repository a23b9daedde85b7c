/*
 * Withdrawal detail screen state; every field has a default, so it needs no arguments.
 */
package app.withdraw

import account.Withdrawal

data class WithdrawDetailContentModel (
    val withdrawal: Withdrawal = Withdrawal(),
    val orderStatus: String = "",
    val transferDate: String = "",
    val total: String = "",
)
