/*
 * Loads the withdrawable balance and checks the payment account before a withdrawal, reporting
 * progress and outcomes through events and the balance through Compose state. Both actions follow
 * the same steps: post Loading(true), run the repository call on the IO dispatcher, then post the
 * result and Loading(false) back on the main dispatcher. onWithdrawClick logs whatever
 * balanceState holds at that moment, so if init has not finished, the default
 * WithdrawFundsContentModel values are logged.
 */
package com.pelsario.learnandearn.features.account.withdraw.viewmodels

import app.session.AnalyticsLogger
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account.repository.AccountRepository
import app.account.repository.PaymentAccountRepository
import app.support.NumberFormatter
import app.viewmodel.factory.WithdrawFundsContentModel
import app.viewmodel.factory.WithdrawResult

class WithdrawFundsViewModel(
        private val accountRepository: AccountRepository,
        private val paymentAccountRepository: PaymentAccountRepository

    ) : BaseViewModel() {

    /**
     * One stream carries loading flags, failures and the account check's outcome, so observers
     * must branch on the WithdrawResult subtype.
     */
    val events = MutableLiveData<WithdrawResult>()
    val balanceState = mutableStateOf(WithdrawFundsContentModel())

    fun init(refreshed: Boolean) {
        events.value = WithdrawResult.Loading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val state = withContext(Dispatchers.IO) {
                    val balance = accountRepository.fetchNetworkBalanceCoroutine()
                    // canWithdraw depends only on withdrawalAllowed: 0 gives false and 0.01 gives
                    // true, whatever the total balance is.
                    WithdrawFundsContentModel(
                        canWithdraw = balance.withdrawalAllowed > 0,
                        totalBalance = NumberFormatter.formatAmount(balance.accountBalance()),
                        availableBalance = NumberFormatter.formatAmount(balance.withdrawalAllowed)
                    )
                }
                events.value = WithdrawResult.Loading(false)
                balanceState.value = state
            } catch (e: Exception) {
                // A failed fetch leaves balanceState at its previous value, and Failure is posted
                // before the loading flag is cleared.
                events.value = WithdrawResult.Failure(e)
                events.value = WithdrawResult.Loading(false)
            }
        }
    }

    fun onWithdrawClick() {
        AnalyticsLogger.logEvent("button_tap.withdraw_funds_next",
                mapOf(
                        "balance_available" to balanceState.value.availableBalance,
                        "balance_total" to balanceState.value.totalBalance
                ))
        events.value = WithdrawResult.Loading(true)
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val account = withContext(Dispatchers.IO) {
                    paymentAccountRepository.networkPaymentAccountsCoroutine()
                }
                when {
                    // A null account counts as ready: null makes needsAttention() unreachable, the
                    // elvis gives false, and AccountReady is posted.
                    account?.needsAttention() ?: false -> events.value = WithdrawResult.AccountNeedsAttention
                    else -> events.value = WithdrawResult.AccountReady
                }
                events.value = WithdrawResult.Loading(false)
            } catch (e: Exception) {
                events.value = WithdrawResult.Failure(e)
                events.value = WithdrawResult.Loading(false)
            }
        }
    }
}
