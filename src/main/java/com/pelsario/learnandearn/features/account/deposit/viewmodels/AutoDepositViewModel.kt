/*
 * Loads the auto-deposit info and asks the repository to cancel its recurring deposit, reporting
 * progress to the screen. Both actions set loadingLiveData to true, run the repository call on the
 * io scheduler and deliver results on the main thread, where every handler clears the loading
 * flag. Only a successful load stores the recurring deposit id, so updateAutoDeposit does nothing
 * until loadAutoDeposit has succeeded. Errors from both calls go to the same errorLiveData.
 */
package com.pelsario.learnandearn.features.account.deposit.viewmodels

import androidx.lifecycle.MutableLiveData
import app.account.repository.PaymentAccountRepository
import app.deposit.model.AutoDepositInfo
import app.investing.model.UserRecurringDeposit
import app.ui.theme.toException
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class AutoDepositViewModel(
    private val paymentAccountRepository: PaymentAccountRepository
) : BaseViewModel() {

    val errorLiveData = MutableLiveData<Exception>()
    val successLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * This is Compose state, not LiveData, and it is written directly; that works because the load
     * result is observed on the main thread.
     */
    val autoDepositState: MutableState<AutoDepositInfo?> = mutableStateOf(null)

    private fun onUpdateSuccess(enableAutoDeposit: UserRecurringDeposit) {
        successLiveData.postValue(true)
        loadingLiveData.postValue(false)
    }

    private fun onUpdateError(error: Throwable) {
        errorLiveData.postValue(error.toException())
        loadingLiveData.postValue(false)
    }

    private fun onLoadSuccess(autoDepositInfo: AutoDepositInfo) {
        autoDepositState.value = autoDepositInfo
        loadingLiveData.postValue(false)
    }

    private fun onLoadError(error: Throwable) {
        errorLiveData.postValue(error.toException())
        loadingLiveData.postValue(false)
    }

    fun updateAutoDeposit() {
        // Only possible once a recurring deposit with an id has been loaded
        val recurringId = autoDepositState.value?.recurringDeposit?.id ?: return
        loadingLiveData.postValue(true)
        // The subscription joins disposables so it ends with the view model; success posts true to
        // successLiveData and ignores the returned deposit.
        disposables.add(
            paymentAccountRepository.cancelAutoDeposit(recurringId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateSuccess, this::onUpdateError)
        )
    }

    fun loadAutoDeposit() {
        loadingLiveData.postValue(true)
        disposables.add(
            paymentAccountRepository.paymentAccountFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadSuccess, this::onLoadError)
        )
    }
}
