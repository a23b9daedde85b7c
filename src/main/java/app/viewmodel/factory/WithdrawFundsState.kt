/*
 * Withdrawal screen states; only Content carries data, a WithdrawConfirmModel, while Ready and
 * Error take no constructor arguments.
 */
package app.viewmodel.factory

import app.withdraw.WithdrawConfirmModel

sealed class WithdrawFundsState {
    class Ready : WithdrawFundsState() {
        val ready = false
    }
    class Content(val contentModel : WithdrawConfirmModel) : WithdrawFundsState()
    class Error : WithdrawFundsState() {
        val error : java.lang.Exception? = null
    }
}
