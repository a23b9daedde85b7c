/*
 * Backs the withdraw-amount input screen. init fetches the balance and stores it as formatted
 * text. onWithdrawClick checks the entered amount against that text, then fetches the payment
 * account and navigates to confirmation with a WithdrawConfirmModel. Compose state holds the
 * balance, input, loading flag and error message, and navigation goes out through LiveData. Both
 * coroutines run on Main and switch to IO only for repository calls.
 */
package com.pelsario.learnandearn.features.account.withdraw.viewmodels

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.account.repository.AccountRepository
import app.account.repository.PaymentAccountRepository
import app.session.AnalyticsLogger
import app.support.CurrencyFormatter
import app.viewmodel.factory.WithdrawFundsState
import app.withdraw.WithdrawConfirmModel
import com.pelsario.learnandearn.R
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawFundsInputViewModel(
	private val resources: Resources,
	private val accountRepository: AccountRepository,
	private val paymentAccountRepository: PaymentAccountRepository
) : BaseViewModel() {
	val navigation = MutableLiveData<WithdrawFundsState>()
	/**
	 * Shows the zero-dollar string until init succeeds. onWithdrawClick parses this text back into
	 * a number.
	 */
	val availableToWithdraw = mutableStateOf(resources.getString(R.string.dollar_sign_0_00))
	val amount = mutableStateOf<String?>(null)
	val loading = mutableStateOf<Boolean>(false)
	val errorMessage = mutableStateOf<String?>(null)

	fun init() {
		loading.value = true
		viewModelScope.launch(Dispatchers.Main) {
			try {
				val balance = withContext(Dispatchers.IO) { accountRepository.fetchNetworkBalanceCoroutine() }
				loading.value = false
				availableToWithdraw.value = CurrencyFormatter.formatCurrency(balance.withdrawalAllowed)
			} catch (e: Exception) {
				loading.value = false
			}
		}
	}

	fun onWithdrawClick() {
		// A null input parses as "0.0", which falls into the must-exceed-zero branch.
		val inputTotal = CurrencyFormatter.parseAmount(amount.value ?: "0.0")
		// Only "$" is stripped from the formatted balance. For example, "$40.00" becomes 40.0. An
		// input of 50 then hits the exceed-balance branch, while 25 passes.
		val currentBalance = availableToWithdraw.value.replace("$", "").toDouble()

		if (inputTotal > currentBalance) {
			AnalyticsLogger.logEvent("button_tap.button_tap_withdraw_funds_enter_amount_error")
			errorMessage.value = resources.getString(R.string.total_amount_cannot_exceed_balance)
		} else if (inputTotal <= 0.0) {
			AnalyticsLogger.logEvent("button_tap.button_tap_withdraw_funds_enter_amount_error")
			errorMessage.value = resources.getString(R.string.total_amount_must_exceed_zero)
		} else {
			// if everything checks out, create a WithdrawConfirmModel and navigate to confirmation
			loading.value = true
			viewModelScope.launch(Dispatchers.Main) {
				try {
					val paymentAccount = withContext(Dispatchers.IO) { paymentAccountRepository.paymentAccountCoroutine() }
					// With no payment account, nothing is navigated and the user only sees loading
					// end.
					if (paymentAccount != null) {
						// The total comes from the raw input with "$" removed, not from the parsed
						// inputTotal.
						val contentModel = WithdrawConfirmModel(
							accountUuid = paymentAccount.id,
							accountDetail = paymentAccount.getName(),
							paymentDays = resources.getString(R.string.three_to_six_business_days),
							total = amount.value?.let { it.replace("$", "").toDouble() }
								?: 0.0
						)
						navigation.setValue(WithdrawFundsState.Content(contentModel))
					}
					loading.value = false
				} catch (e: Exception) {
					loading.value = false
				}
			}
		}
	}
}
