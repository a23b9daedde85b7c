/*
 * Sends a guardian a reminder through an invite link. remind pairs the stored user with the
 * account balance off the main thread. When the user has a custodial registration code, it builds
 * an invite link and posts the user id, the link and the pending balance as text to linkState.
 * Link failures and stream errors both end in errorState, and the subscription is cleared in
 * onCleared.
 */
package com.pelsario.learnandearn.features.portfolio.viewmodels

import androidx.lifecycle.MutableLiveData
import app.account.repository.AccountRepository
import app.models.RemindGuardianArgs
import app.session.UserRepository
import app.support.InviteLinkGenerator
import app.ui.theme.toException
import com.pelsario.learnandearn.features.account.data.models.Balance
import com.pelsario.learnandearn.shared.data.networking.models.User
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

internal class RemindGuardianViewModel(
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    val errorState = MutableLiveData<Exception>()
    val linkState = MutableLiveData<RemindGuardianArgs>()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun remind() {
        // combineLatest waits for both sources, then emits again on each later balance emission,
        // and each emission builds another link.
        val inviteDisposable = Flowable.combineLatest(
            userRepository.dbUserSingle().toFlowable(),
            accountRepository.getBalance(),
            { user: User, cashBalance: Balance ->
                Pair(user, cashBalance)
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    result.first.custodialRegistrationCode?.let {
                        // A user without a registration code gets no link and no error.
                        InviteLinkGenerator.createInviteLink(
                            code = it,
                            action = {
                                linkState.value = RemindGuardianArgs(
                                    userId = result.first.id,
                                    dynamicLink = it,
                                    amount = result.second.pendingBalance.toString()
                                )
                            },
                            onFailure = { errorState.value = it }
                        )
                    }
                },
                { error -> errorState.value = error.toException() }
            )

        disposables.add(inviteDisposable)
    }
}
