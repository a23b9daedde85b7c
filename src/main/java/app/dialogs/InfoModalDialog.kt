package app.dialogs

import account.Withdrawal
import app.viewmodel.WithdrawDetailFragment

/**
 * The activity screen shows a withdrawal in the withdrawal detail screen rather than the
 * transaction detail.
 */
object InfoModalDialog {
    fun newInstance(withdrawal: Withdrawal) = WithdrawDetailFragment(withdrawal)
}
