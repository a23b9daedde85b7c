package app.deposit.model

import account.PaymentAccount
import app.investing.model.UserRecurringDeposit

/**
 * The linked payment account, if any, with the user's active recurring deposit, if any.
 */
data class AutoDepositInfo(
    val account: PaymentAccount?,
    val autoDeposit: UserRecurringDeposit?
) {
    val paymentAccount: PaymentAccount? get() = account

    val recurringDeposit: UserRecurringDeposit? get() = autoDeposit
}
