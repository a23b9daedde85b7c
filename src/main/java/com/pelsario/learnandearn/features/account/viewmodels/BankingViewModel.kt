/*
 * Loads a payment account and whether one is allowed through PaymentAccountRepository with RxJava,
 * subscribing on the io scheduler and observing on the main thread so LiveData.setValue is legal
 * in the callbacks. One state LiveData carries both progress and outcomes: SaveSuccess(true) marks
 * a load starting, SaveSuccess(false) marks it ending, and SaveUnchanged, SaveDuplicate or
 * SaveFailure are posted next to it. The loaded account itself lives in the Compose paymentAccount
 * state, and each subscription is added to disposables.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import account.PaymentAccount
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import app.ui.theme.toException
import app.account.repository.PaymentAccountRepository
import app.factories.account.SaveResult
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class BankingViewModel(private val paymentAccountRepository: PaymentAccountRepository) : BaseViewModel() {
    /**
     * Null until a load delivers an account, and set back to null by a completion callback.
     */
    val paymentAccount = mutableStateOf<PaymentAccount?>(null)
    val state = MutableLiveData<SaveResult>()

    fun refreshStatus() {
        state.setValue(SaveResult.SaveSuccess(true))
        disposables.add(paymentAccountRepository.isPaymentAccountAllowed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isAllowed: Boolean ->
                    state.setValue(SaveResult.SaveUnchanged(isAllowed))
                    state.setValue(SaveResult.SaveSuccess(false))
                }, { error: Throwable ->
                    state.setValue(SaveResult.SaveSuccess(false))
                    state.setValue(SaveResult.SaveFailure(error.toException()))
                })
        )
    }

    fun loadPaymentAccounts(networkOnly: Boolean = false) {
        state.setValue(SaveResult.SaveSuccess(true))
        // networkOnly true reads networkPaymentAccounts, otherwise paymentAccount is used; for
        // example loadPaymentAccounts(true) goes to the network source.
        val observable = if (networkOnly) paymentAccountRepository.networkPaymentAccounts() else paymentAccountRepository.paymentAccount()
        disposables.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentAccount: PaymentAccount? ->
                    state.setValue(SaveResult.SaveSuccess(false))
                    this.paymentAccount.value = paymentAccount
                }, { error: Throwable ->
                    state.setValue(SaveResult.SaveSuccess(false))
                    state.setValue(SaveResult.SaveFailure(error.toException()))
                }, {
                    // This third callback runs on completion; it ends loading and sets the account
                    // to null.
                    state.setValue(SaveResult.SaveSuccess(false))
                    paymentAccount.value = null
                }))
    }

    fun loadPaymentAccount() {
        state.setValue(SaveResult.SaveSuccess(true))
        disposables.add(paymentAccountRepository.paymentAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paymentAccount: PaymentAccount? ->
                    if (paymentAccount != null) {
                        // Only a non-null account posts SaveDuplicate with its id, ahead of
                        // SaveSuccess(false); a null account skips it but is still stored.
                        state.setValue(SaveResult.SaveDuplicate(paymentAccount.id))
                    }
                    state.setValue(SaveResult.SaveSuccess(false))
                    this.paymentAccount.value = paymentAccount
                }, { error: Throwable ->
                    state.setValue(SaveResult.SaveSuccess(false))
                    state.setValue(SaveResult.SaveFailure(error.toException()))
                }, {
                    state.setValue(SaveResult.SaveSuccess(false))
                    paymentAccount.value = null
                }))
    }

}
