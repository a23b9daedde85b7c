/*
 * Sends the withdrawal request for a confirmed amount and reports the outcome as a WithdrawEffect.
 * A returned withdrawal yields Back, while an error or a completion without a value yields
 * Refresh.
 */
package com.pelsario.learnandearn.features.account.withdraw.viewmodels

import account.Withdrawal
import androidx.lifecycle.MutableLiveData
import app.account.repository.PaymentAccountRepository
import app.viewmodel.factory.WithdrawEffect
import app.withdraw.WithdrawConfirmModel
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WithdrawFundsConfirmViewModel(
	private val paymentAccountRepository: PaymentAccountRepository
) : BaseViewModel() {
	val result = MutableLiveData<WithdrawEffect>()
	/**
	 * Starts false, so no spinner shows before confirm is called.
	 */
	val loading = MutableLiveData<Boolean>(false)

	private fun onConfirmSuccess(withdrawal: Withdrawal) {
		loading.setValue(false)
		result.setValue(WithdrawEffect.Back)
	}

	/**
	 * The error itself is dropped, so callers only see Refresh.
	 */
	private fun onConfirmError(error: Throwable) {
		loading.setValue(false)
		result.setValue(WithdrawEffect.Refresh)
	}

	private fun onConfirmComplete() {
		loading.setValue(false)
		result.setValue(WithdrawEffect.Refresh)
	}


	/**
	 * Only contentModel.total is sent. Each callback clears loading on the main thread before
	 * posting its effect.
	 */
	fun confirm(contentModel: WithdrawConfirmModel) {
		loading.setValue(true)
		disposables.add(
			paymentAccountRepository.requestWithdrawal(contentModel.total)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onConfirmSuccess, this::onConfirmError, this::onConfirmComplete)
		)
	}
}
