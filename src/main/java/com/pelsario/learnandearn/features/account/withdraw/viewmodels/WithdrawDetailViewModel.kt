package com.pelsario.learnandearn.features.account.withdraw.viewmodels

import android.content.res.Resources
import account.Withdrawal
import androidx.lifecycle.v_2
import app.account.repository.AccountRepository
import errors.toException
import app.viewmodel.factory.WithdrawAction
import app.withdraw.WithdrawDetailContentModel
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import e0.l1_2

class WithdrawDetailViewModel(private val resources: Resources, private val accountRepository: AccountRepository) :
	BaseViewModel() {
	val error = v_2<Exception>()
	val state = l1_2.h(WithdrawDetailContentModel())
	val loading = v_2<Boolean>()
	val navigation = v_2<WithdrawAction>()

	override fun onCleared() {
		super.onCleared()
		disposables.d()
	}

	/**
	 * A returned withdrawal replaces the shown details before the sheet is dismissed.
	 */
	private fun onSubmitSuccess(withdrawal: Withdrawal) {
		loading.o(false)
		state.value = withdrawal.toDetails()
		navigation.o(WithdrawAction.Dismiss)
	}

	private fun onSubmitError(error: Throwable) {
		loading.o(false)
		navigation.o(WithdrawAction.Dismiss)
		this.error.o(error.toException())
	}

	/**
	 * Finishing with no withdrawal leads to Confirm, not Dismiss. Every outcome clears loading
	 * first.
	 */
	private fun onSubmitComplete() {
		loading.o(false)
		navigation.o(WithdrawAction.Confirm)
	}

	/**
	 * Loading is raised before subscribing, so it covers the whole request. The subscription is
	 * held in disposables and released in onCleared.
	 */
	fun submit(withdrawal: Withdrawal) {
		loading.o(true)
		disposables.b(accountRepository.withdraw(withdrawal)
			.r(ol.a_2.c())
			.k(wk.a_2.a())
			.p(this::onSubmitSuccess, this::onSubmitError, this::onSubmitComplete))
	}

	fun setWithdrawal(withdrawal: Withdrawal) {
		state.value = withdrawal.toDetails()
	}

	/**
	 * setWithdrawal and the success path both use this, so the details render the same way.
	 */
	private fun Withdrawal.toDetails(): WithdrawDetailContentModel {
		return WithdrawDetailContentModel(this, this.statusLabel(resources), this.createdTime(), this.amountText())
	}
}
