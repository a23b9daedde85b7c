/*
 * Shows one withdrawal and submits it. setWithdrawal, or a submit that returns a withdrawal, turns
 * it into a WithdrawDetailContentModel in Compose state. submit drives the loading, navigation and
 * error LiveData from the repository result, which is delivered on the main thread.
 */
package com.pelsario.learnandearn.features.account.withdraw.viewmodels

import android.content.res.Resources
import account.Withdrawal
import androidx.lifecycle.MutableLiveData
import app.account.repository.AccountRepository
import app.ui.theme.toException
import app.viewmodel.factory.WithdrawAction
import app.withdraw.WithdrawDetailContentModel
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class WithdrawDetailViewModel(private val resources: Resources, private val accountRepository: AccountRepository) :
	BaseViewModel() {
	val error = MutableLiveData<Exception>()
	val state = mutableStateOf(WithdrawDetailContentModel())
	val loading = MutableLiveData<Boolean>()
	val navigation = MutableLiveData<WithdrawAction>()

	override fun onCleared() {
		super.onCleared()
		disposables.clear()
	}

	/**
	 * The repository emitted a withdrawal, so the returned value replaces the shown details before
	 * Dismiss is sent.
	 */
	private fun onSubmitSuccess(withdrawal: Withdrawal) {
		loading.setValue(false)
		state.value = withdrawal.toDetails()
		navigation.setValue(WithdrawAction.Dismiss)
	}

	/**
	 * Navigation is set before the error, so observers see Dismiss first. The error is converted
	 * for the Exception-typed LiveData.
	 */
	private fun onSubmitError(error: Throwable) {
		loading.setValue(false)
		navigation.setValue(WithdrawAction.Dismiss)
		this.error.setValue(error.toException())
	}

	/**
	 * The stream ended without emitting a withdrawal. Only this path sends Confirm, and state
	 * keeps its previous details.
	 */
	private fun onSubmitComplete() {
		loading.setValue(false)
		navigation.setValue(WithdrawAction.Confirm)
	}

	/**
	 * The repository call runs on the IO scheduler and is observed on the main thread, which lets
	 * the callbacks use setValue. loading stays true until one of them runs.
	 */
	fun submit(withdrawal: Withdrawal) {
		loading.setValue(true)
		disposables.add(accountRepository.withdraw(withdrawal)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this::onSubmitSuccess, this::onSubmitError, this::onSubmitComplete))
	}

	fun setWithdrawal(withdrawal: Withdrawal) {
		state.value = withdrawal.toDetails()
	}

	private fun Withdrawal.toDetails(): WithdrawDetailContentModel {
		return WithdrawDetailContentModel(this, this.statusLabel(resources), this.createdTime(), this.amountText())
	}
}
