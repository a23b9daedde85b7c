package com.pelsario.learnandearn.features.account.withdraw.viewmodels

import account.Withdrawal
import androidx.lifecycle.v_2
import app.account.repository.PaymentAccountRepository
import app.viewmodel.factory.WithdrawEffect
import app.withdraw.WithdrawConfirmModel
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel

class WithdrawFundsConfirmViewModel(
	private val paymentAccountRepository: PaymentAccountRepository
) : BaseViewModel() {
	val result = v_2<WithdrawEffect>()
	val loading = v_2<Boolean>(false)

	private fun onConfirmSuccess(withdrawal: Withdrawal) {
		loading.o(false)
		result.o(WithdrawEffect.Back)
	}

	/**
	 * Both an error and finishing with no value lead to Refresh. Only a returned withdrawal leads
	 * to Back.
	 */
	private fun onConfirmError(error: Throwable) {
		loading.o(false)
		result.o(WithdrawEffect.Refresh)
	}

	private fun onConfirmComplete() {
		loading.o(false)
		result.o(WithdrawEffect.Refresh)
	}


	fun confirm(contentModel: WithdrawConfirmModel) {
		loading.o(true)
		disposables.b(
			paymentAccountRepository.requestWithdrawal(contentModel.total)
				.r(ol.a_2.c())
				.k(wk.a_2.a())
				.p(this::onConfirmSuccess, this::onConfirmError, this::onConfirmComplete)
		)
	}
}
