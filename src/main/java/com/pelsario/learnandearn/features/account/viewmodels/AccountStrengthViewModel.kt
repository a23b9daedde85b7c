/*
 * Drives an account strength screen: init loads strength tasks and turns them into steps held in
 * Compose state, and shareParentLink builds an invite link from the user's custodial registration
 * code. Both bracket their work with Loading(true) and Loading(false) on state, post results as
 * ShareRequested or Shared on that same state, and post failures to error. Each step's prompt
 * callback also writes into state, so one observer of state sees loading changes, share requests
 * and shared links together.
 */
package com.pelsario.learnandearn.features.account.viewmodels

import account.AccountStrengthStep
import android.content.res.Resources
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelsario.learnandearn.application.LearnAndEarnApplication
import com.pelsario.learnandearn.shared.ui.base.BaseViewModel
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.account.repository.AccountRepository
import app.session.UserRepository
import app.factories.account.ShareState
import app.support.InviteLinkGenerator

class AccountStrengthViewModel(
    private val userRepository: UserRepository,
    private val accountRepository: AccountRepository,
    resources: Resources,
    app: LearnAndEarnApplication) : BaseViewModel() {

    /**
     * Starts as an empty list and is only ever replaced as a whole list, so Compose sees each load
     * as one change.
     */
    val steps = mutableStateOf<List<AccountStrengthStep>>(Collections.emptyList())
    /**
     * Returns the same state holder as steps, not a copy, so reads and writes through either name
     * are identical.
     */
    val progress get() = steps
    val error = MutableLiveData<Exception>()
    val state = MutableLiveData<ShareState>()
    private val loading = MutableLiveData(false)
    private val pendingError = mutableStateOf<Exception?>(null)

    /**
     * Posts Loading(true) at once on the calling thread, and LiveData.setValue may only be called
     * on the main thread, so init must be called from there.
     */
    fun init() {
        state.setValue(ShareState.Loading(true))
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val tasks = accountRepository.fetchUserAccountStrengthTasks()
                // With no tasks, steps keeps whatever it already held, which is the empty list on
                // the first call.
                if (tasks.isNotEmpty()) {
                    // Mapping runs on Default; a step counts as done when completedAt is non-null,
                    // and its onPrompt posts ShareRequested carrying that task's copy.
                    val newSteps = withContext(Dispatchers.Default) { tasks.map { task ->
                        AccountStrengthStep(task.accountStrengthTask.taskType, task.completedAt != null, task.accountStrengthTask.copy, onPrompt = { state.setValue(ShareState.ShareRequested(task.accountStrengthTask.copy)) }) }
                    }
                    // Loading(false) is posted before the new steps are assigned.
                    state.setValue(ShareState.Loading(false))
                    steps.value = newSteps
                } else {
                    state.setValue(ShareState.Loading(false))
                }
            } catch (e: Exception) {
                // Any exception from fetching or mapping ends loading and goes to error, leaving
                // steps unchanged.
                state.setValue(ShareState.Loading(false))
                error.setValue(e)
            }
        }
    }

    fun shareParentLink() {
        state.setValue(ShareState.Loading(true))
        viewModelScope.launch(Dispatchers.Main) {
            try {
                val code = userRepository.getUser()?.custodialRegistrationCode
                // A missing user or a null code ends loading with neither a Shared result nor an
                // error.
                if (code != null) {
                    // A failure passed to the second callback is posted to error from that callback and does
                    // not reach the catch below.
                    InviteLinkGenerator.createInviteLink(code,
                            { link: String ->
                                state.setValue(ShareState.Loading(false))
                                state.setValue(ShareState.Shared(link))
                            },
                            { e: Exception ->
                                state.setValue(ShareState.Loading(false))
                                error.setValue(e)
                            })
                } else {
                    state.setValue(ShareState.Loading(false))
                }
            } catch (e: Exception) {
                state.setValue(ShareState.Loading(false))
                error.setValue(e)
            }
        }
    }
}
