package com.pelsario.learnandearn.features.account.viewmodels

import account.PaymentAccount
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.v_2
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import errors.toException
import app.account.repository.PaymentAccountRepository
import app.factories.account.SaveResult
import wk.a_2

/**
 * SaveSuccess(true) marks work started and SaveSuccess(false) marks it finished; results and
 * failures come through the same state stream.
 */
class BankingViewModel(private val paymentAccountRepository: PaymentAccountRepository) : BaseViewModel() {
    val paymentAccount = mutableStateOf<PaymentAccount?>(null)
    val state = v_2<SaveResult>()

    fun refreshStatus() {
        state.o(SaveResult.SaveSuccess(true))
        disposables.b(paymentAccountRepository.isPaymentAccountAllowed()
                .v(ol.a_2.c())
                .p(a_2.a())
                .t({ isAllowed: Boolean ->
                    state.o(SaveResult.SaveUnchanged(isAllowed))
                    // SaveUnchanged carries the allowed flag and is posted before the busy marker
                    // clears; on error the marker clears first.
                    state.o(SaveResult.SaveSuccess(false))
                }, { error: Throwable ->
                    state.o(SaveResult.SaveSuccess(false))
                    state.o(SaveResult.SaveFailure(error.toException()))
                })
        )
    }

    fun loadPaymentAccounts(networkOnly: Boolean = false) {
        state.o(SaveResult.SaveSuccess(true))
        // networkOnly picks networkPaymentAccounts(); otherwise paymentAccount() is used.
        val observable = if (networkOnly) paymentAccountRepository.networkPaymentAccounts() else paymentAccountRepository.paymentAccount()
        disposables.b(observable
                .r(ol.a_2.c())
                .k(a_2.a())
                .p({ paymentAccount: PaymentAccount? ->
                    state.o(SaveResult.SaveSuccess(false))
                    this.paymentAccount.value = paymentAccount
                }, { error: Throwable ->
                    state.o(SaveResult.SaveSuccess(false))
                    state.o(SaveResult.SaveFailure(error.toException()))
                }, {
                    state.o(SaveResult.SaveSuccess(false))
                    paymentAccount.value = null
                }))
    }

    /**
     * Like loadPaymentAccounts() without networkOnly, but it also announces the loaded account's
     * id.
     */
    fun loadPaymentAccount() {
        state.o(SaveResult.SaveSuccess(true))
        disposables.b(paymentAccountRepository.paymentAccount()
                .r(ol.a_2.c())
                .k(a_2.a())
                .p({ paymentAccount: PaymentAccount? ->
                    if (paymentAccount != null) {
                        // SaveDuplicate is only posted for a non-null account, before the busy
                        // marker clears.
                        state.o(SaveResult.SaveDuplicate(paymentAccount.id))
                    }
                    state.o(SaveResult.SaveSuccess(false))
                    this.paymentAccount.value = paymentAccount
                }, { error: Throwable ->
                    state.o(SaveResult.SaveSuccess(false))
                    state.o(SaveResult.SaveFailure(error.toException()))
                }, {
                    state.o(SaveResult.SaveSuccess(false))
                    paymentAccount.value = null
                }))
    }

}
